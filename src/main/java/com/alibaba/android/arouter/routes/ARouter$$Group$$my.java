/*
 * Fills the router's map with forty activity routes of the "my" group, one put per path, each
 * keyed by the same string that is passed as the route path to RouteMeta.build. Lookup goes by
 * that exact path text, so a caller must use it as written, including spellings such as
 * "anno_detial" and "invite_firend"; the class name plays no part in finding a route. Every entry
 * has the activity type, a null parameter-type map, priority -1 and extra flags Integer.MIN_VALUE.
 * Puts run in sorted path order, and because no key repeats, no entry overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.module_biz_my.AboutUsActivity;
import com.mivano.module_biz_my.AccountSafetyActivity;
import com.mivano.module_biz_my.AddrAddActivity;
import com.mivano.module_biz_my.AddressListActivity;
import com.mivano.module_biz_my.AfterSaleDetailActivity;
import com.mivano.module_biz_my.AfterSaleListActivity;
import com.mivano.module_biz_my.AfterSaleMethodActivity;
import com.mivano.module_biz_my.AfterSaleSubmitActivity;
import com.mivano.module_biz_my.AfterSaleSubmitSuccessActivity;
import com.mivano.module_biz_my.AnnoDetialActivity;
import com.mivano.module_biz_my.AnnoListActivity;
import com.mivano.module_biz_my.BalanceRecodeActivity;
import com.mivano.module_biz_my.ChangePwdActivity;
import com.mivano.module_biz_my.ChangePwdForFundActivity;
import com.mivano.module_biz_my.CustomerServiceActivity;
import com.mivano.module_biz_my.HelperListActivity;
import com.mivano.module_biz_my.IntegralRecodeListActivity;
import com.mivano.module_biz_my.IntegralRecodeListExchangeActivity;
import com.mivano.module_biz_my.IntegralRecodeListTokenActivity;
import com.mivano.module_biz_my.InvateFirendActivity;
import com.mivano.module_biz_my.MyCollectActivity;
import com.mivano.module_biz_my.MyInvateActivity;
import com.mivano.module_biz_my.OrderDetailActivity;
import com.mivano.module_biz_my.OrderListActivity;
import com.mivano.module_biz_my.ResetPwdActivity;
import com.mivano.module_biz_my.SettingActivity;
import com.mivano.module_biz_my.SuccessCommonActivity;
import com.mivano.module_biz_my.SuggestionActivity;
import com.mivano.module_biz_my.TokenExchangeActivity;
import com.mivano.module_biz_my.TokenRecodeListActivity;
import com.mivano.module_biz_my.UserInfoActivity;
import com.mivano.module_biz_my.WRExchangeActivity;
import com.mivano.module_biz_my.sale.ConsignSaleActivity;
import com.mivano.module_biz_my.sale.ConsignSaleSuccessActivity;
import com.mivano.module_biz_my.sign.AutonymActivity;
import com.mivano.module_biz_my.sign.OpenAccountActivity;
import com.mivano.module_biz_my.sign.OpenAccountSelBankSubInfoActivity;
import com.mivano.module_biz_my.sign.SignedActivity;
import com.mivano.module_biz_my.sign.TransferInAmountActivity;
import com.mivano.module_biz_my.sign.TransferOutAmountActivity;

import java.util.Map;

/**
 * The class has no fields and loadInto only adds entries to the caller's map, so a second call
 * just writes the same forty keys again with equal metadata.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The second string, "my", is the group name and equals the first segment of every path in
    // this method; a new entry should keep the group and the path prefix in step.
    atlas.put("/my/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/my/about_us", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/account_safety", RouteMeta.build(RouteType.ACTIVITY, AccountSafetyActivity.class, "/my/account_safety", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/addr_add", RouteMeta.build(RouteType.ACTIVITY, AddrAddActivity.class, "/my/addr_add", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/addr_list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/my/addr_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/after_sale_detail", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/my/after_sale_detail", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/after_sale_list", RouteMeta.build(RouteType.ACTIVITY, AfterSaleListActivity.class, "/my/after_sale_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/after_sale_method", RouteMeta.build(RouteType.ACTIVITY, AfterSaleMethodActivity.class, "/my/after_sale_method", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/after_sale_submit", RouteMeta.build(RouteType.ACTIVITY, AfterSaleSubmitActivity.class, "/my/after_sale_submit", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/after_sale_submit_success", RouteMeta.build(RouteType.ACTIVITY, AfterSaleSubmitSuccessActivity.class, "/my/after_sale_submit_success", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/anno_detial", RouteMeta.build(RouteType.ACTIVITY, AnnoDetialActivity.class, "/my/anno_detial", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/anno_list", RouteMeta.build(RouteType.ACTIVITY, AnnoListActivity.class, "/my/anno_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/balance_recode", RouteMeta.build(RouteType.ACTIVITY, BalanceRecodeActivity.class, "/my/balance_recode", "my", null, -1, Integer.MIN_VALUE));
    // Here the path and the class name differ: "/my/certification" opens AutonymActivity, so a
    // search by path text, not by class name, finds this route.
    atlas.put("/my/certification", RouteMeta.build(RouteType.ACTIVITY, AutonymActivity.class, "/my/certification", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/change_pwd", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/my/change_pwd", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/change_pwd_fund", RouteMeta.build(RouteType.ACTIVITY, ChangePwdForFundActivity.class, "/my/change_pwd_fund", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/consign_sale", RouteMeta.build(RouteType.ACTIVITY, ConsignSaleActivity.class, "/my/consign_sale", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/consign_sale_success", RouteMeta.build(RouteType.ACTIVITY, ConsignSaleSuccessActivity.class, "/my/consign_sale_success", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/customer_service", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/my/customer_service", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/helper_list", RouteMeta.build(RouteType.ACTIVITY, HelperListActivity.class, "/my/helper_list", "my", null, -1, Integer.MIN_VALUE));
    // "/my/integral_list" and "/my/integral_list_exchange" share a prefix but are separate keys;
    // the map matches whole strings, so neither path reaches the other's activity.
    atlas.put("/my/integral_list", RouteMeta.build(RouteType.ACTIVITY, IntegralRecodeListActivity.class, "/my/integral_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/integral_list_exchange", RouteMeta.build(RouteType.ACTIVITY, IntegralRecodeListExchangeActivity.class, "/my/integral_list_exchange", "my", null, -1, Integer.MIN_VALUE));
    // "/my/integral_token_recode_list" maps to IntegralRecodeListTokenActivity, whose name puts
    // the same words in a different order, so the path has to be copied exactly.
    atlas.put("/my/integral_token_recode_list", RouteMeta.build(RouteType.ACTIVITY, IntegralRecodeListTokenActivity.class, "/my/integral_token_recode_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/invite_firend", RouteMeta.build(RouteType.ACTIVITY, InvateFirendActivity.class, "/my/invite_firend", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/my_collect_list", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/my/my_collect_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/my_invite", RouteMeta.build(RouteType.ACTIVITY, MyInvateActivity.class, "/my/my_invite", "my", null, -1, Integer.MIN_VALUE));
    // The key keeps the spelling "open_acount_sel_sub_info"; a request spelled with "account"
    // finds no entry.
    atlas.put("/my/open_acount_sel_sub_info", RouteMeta.build(RouteType.ACTIVITY, OpenAccountSelBankSubInfoActivity.class, "/my/open_acount_sel_sub_info", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/my/order_detail", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/order_list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/my/order_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/reset_pwd", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/my/reset_pwd", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/my/setting", "my", null, -1, Integer.MIN_VALUE));
    // "/my/signed" and "/my/signed_v2" lead to different classes from the sign package,
    // SignedActivity and OpenAccountActivity, and both stay registered side by side.
    atlas.put("/my/signed", RouteMeta.build(RouteType.ACTIVITY, SignedActivity.class, "/my/signed", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/signed_v2", RouteMeta.build(RouteType.ACTIVITY, OpenAccountActivity.class, "/my/signed_v2", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/success_common", RouteMeta.build(RouteType.ACTIVITY, SuccessCommonActivity.class, "/my/success_common", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/suggestion", RouteMeta.build(RouteType.ACTIVITY, SuggestionActivity.class, "/my/suggestion", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/token_exchange", RouteMeta.build(RouteType.ACTIVITY, TokenExchangeActivity.class, "/my/token_exchange", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/token_recode_list", RouteMeta.build(RouteType.ACTIVITY, TokenRecodeListActivity.class, "/my/token_recode_list", "my", null, -1, Integer.MIN_VALUE));
    // The transfer-in and transfer-out paths differ by one word, and each key points to its own
    // activity.
    atlas.put("/my/transfer_in_amount", RouteMeta.build(RouteType.ACTIVITY, TransferInAmountActivity.class, "/my/transfer_in_amount", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/transfer_out_amount", RouteMeta.build(RouteType.ACTIVITY, TransferOutAmountActivity.class, "/my/transfer_out_amount", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/my/userinfo", "my", null, -1, Integer.MIN_VALUE));
    // A new route in this group needs its activity import above and one put here, with the same
    // path written twice: once as the map key and once as the path argument.
    atlas.put("/my/wr_exchange", RouteMeta.build(RouteType.ACTIVITY, WRExchangeActivity.class, "/my/wr_exchange", "my", null, -1, Integer.MIN_VALUE));
  }
}
