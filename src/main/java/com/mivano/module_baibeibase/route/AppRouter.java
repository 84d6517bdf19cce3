/*
 * Central navigation helper: it holds the ARouter path strings and extra-value constants for the
 * app's screens, registers the route groups at startup, and offers a static method per screen.
 * Each method builds a Postcard, attaches extras under fixed keys plus the fade transition, then
 * navigates. init must run before any navigation, because every method resolves its path through
 * the route tables that init fills. Several methods first call checkLogin, which opens the login
 * screen instead when the session has no token. route takes a free-form string and picks WeChat
 * payment, a web page, or an ARouter path whose query values become extras.
 */
package com.mivano.module_baibeibase.route;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$base;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mall;
import com.alibaba.android.arouter.routes.ARouter$$Group$$my;
import com.alibaba.android.arouter.routes.ARouter$$Group$$order;
import com.alibaba.android.arouter.routes.ARouter$$Group$$trade;
import com.rae.swift.Rx;
import com.rae.swift.session.SessionManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mivano.module_baibeibase.config.IAppConfig;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ReqConsignSaleInfoModel;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResMyHoldTradeItemModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.utils.UrlUtils;
import com.mivano.module_base.utils.Logger;
import com.mivano.module_base.utils.SharedPreferencesProxy;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由
 */

public class AppRouter {

    /**
     * ARouter takes the first path segment as the group, here "base"; every path's group must be
     * one of the seven added in init, otherwise navigation finds no route for it.
     */
    public static final String PATH_BASE_WEB_VIEW = "/base/webview";


    /**
     * String mode values for the address editor; a screen comparing against them must use these
     * exact strings.
     */
    public static final String PARAMS_TYPE_ADDRESS_ADD = "type_address_add";
    public static final String PARAMS_TYPE_ADDRESS_UPDATE = "type_address_update";

    // 路由
    // 一级
    public static final String PATH_MAIN_ACTIVITY = "/home/main";
    /**
     * The /home paths belong to group "home" and are opened by routeToMain, routeToSplish,
     * routeToDebug and routeToGuide.
     */
    public static final String PATH_SPLISH_ACTIVITY = "/home/splish";
    public static final String PATH_DEBUG_ACTIVITY = "/home/debug";
    public static final String PATH_GUIDE_ACTIVITY = "/home/guide";

    // 登录注册
    public static final String PATH_LOGIN_LOGIN = "/login/login";
    /**
     * The /login paths belong to group "login"; routeToLogin and routeToLoginShortcut each accept
     * an isInitTask flag, while register and forget-password always keep the back stack.
     */
    public static final String PATH_LOGIN_LOGIN_SHORTCUT = "/login/login_shortcut";
    public static final String PATH_LOGIN_REGISTER = "/login/register";
    public static final String PATH_LOGIN_FORGET_PWD = "/login/forget_pwd";

    // 个人中心
    public static final String PATH_MY_CHANGE_PWD = "/my/change_pwd";// 修改登录密码 changg_pwd
    /**
     * The /my paths belong to group "my". A string handed to route() must match one of these
     * values character for character, for example "/my/anno_detial" exactly as written.
     */
    public static final String PATH_MY_CHANGE_PWD_FUND = "/my/change_pwd_fund";//  修改资金密码  change_pwd_fund
    public static final String PATH_MY_USERINFO = "/my/userinfo";// 个人信息 userinfo
    public static final String PATH_MY_ANNO_LIST = "/my/anno_list";// 系统公告 anno_list
    public static final String PATH_MY_ANNO_DETAIL = "/my/anno_detial";// 系统公告详情 anno_detial
    public static final String PATH_MY_HELPER_LIST = "/my/helper_list";// 常见问题 helper_list
    public static final String PATH_MY_SETTING = "/my/setting";// 设置 setting
    public static final String PATH_MY_RESET_PWD = "/my/reset_pwd";// 重置交易密码 resetpwd
    public static final String PATH_MY_SUGGESTION = "/my/suggestion";// 投诉/建议 suggestion
    public static final String PATH_MY_BALANCE_RECODE = "/my/balance_recode";// 余额明细 balance_recode
    public static final String PATH_MY_INTEGRAL_RECODE_LIST = "/my/integral_list";// 积分明细 integral_list
    public static final String PATH_MY_INTEGRAL_RECODE_LIST_TOKEN = "/my/integral_token_recode_list";// Token积分明细 integral_token_recode_list
    public static final String PATH_MY_INTEGRAL_RECODE_LIST_EXCHANGE = "/my/integral_list_exchange";// 兑换码兑换 integral_list_exchange
    public static final String PATH_MY_ACCOUNT_SAFETY = "/my/account_safety";// 账户安全 account_safety
    public static final String PATH_MY_INVITE_FIREND = "/my/invite_firend";// 邀请朋友 invite_firend
    public static final String PATH_MY_MY_INVITE = "/my/my_invite";// 我的邀请 my_invite
    public static final String PATH_MY_ADDR_LIST = "/my/addr_list";// 收货地址列表 addr_list
    public static final String PATH_MY_ADDR_ADD = "/my/addr_add";// 新增收货地址 add_addr
    public static final String PATH_MY_COLLECT_LIST = "/my/my_collect_list";// 我的收藏 my_collect_list
    public static final String PATH_MY_ORDER_LIST = "/my/order_list";// 我的订单 order_list
    public static final String PATH_MY_ORDER_DETAIL = "/my/order_detail";// 订单详情 order_detail
    public static final String PATH_MY_AFTER_SALE_LIST = "/my/after_sale_list";// 售后列表 after_sale_list
    public static final String PATH_MY_AFTER_SALE_METHOD = "/my/after_sale_method";// 售后方式选择 after_sale_method
    public static final String PATH_MY_AFTER_SALE_SUBMIT = "/my/after_sale_submit";// 售后申请 submit_after_sale
    public static final String PATH_MY_AFTER_SALE_SUBMIT_SUCCESS = "/my/after_sale_submit_success";// 申请成功页面 after_sale_submit_success
    public static final String PATH_MY_AFTER_SALE_DETAIL = "/my/after_sale_detail";// 售后详情 after_sale_detail
    public static final String PATH_MY_CUSTOMER_SERVICE = "/my/customer_service";// 联系客服 customer_service
    public static final String PATH_MY_SIGN_V2 = "/my/signed_v2";// 签到 signed_v2
    public static final String PATH_MY_SIGNED = "/my/signed";// 上报个人信息 signed
    public static final String PATH_MY_AUTONYM = "/my/certification";// 实名认证 certification
    public static final String PATH_MY_OPEN_ACCOUNT_SEL_SUB_INFO = "/my/open_acount_sel_sub_info";// 选择支行 selectBranchOfBank
    public static final String PATH_MY_ABOUT_US = "/my/about_us";// 关于我们 about_us
    public static final String PATH_MY_SUCCESS_COMMON = "/my/success_common";// 成功提示页 success_common
    /**
     * Sent as the "type" int by routeToMySuccessCommon; the three values are declared out of
     * numeric order, 1, 2, then 0.
     */
    public static final int PARAMS_TYPE_SUCCESS_SIGN = 1;// 签约成功
    public static final int PARAMS_TYPE_SUCCESS_PICK_UP = 2;// 自提地址申请成功
    public static final int PARAMS_TYPE_SUCCESS_TRANSFER = 0;// 转让申请成功
    public static final String PATH_MY_TRANSFER_IN_AMOUNT = "/my/transfer_in_amount";// 转入基金 transfer_in_amount
    public static final String PATH_MY_TRANSFER_OUT_AMOUNT = "/my/transfer_out_amount";// 转出基金 transfer_out_amount
    public static final String PATH_MY_CONSIGN_SALE = "/my/consign_sale";// 申请代事转让 consign_sale
    public static final String PATH_MY_CONSIGN_SALE_SUCCESS = "/my/consign_sale_success";// 转让申请成功页面 consign_sale_success
    public static final String PATH_MY_TOKEN_EXCHANGE = "/my/token_exchange";// token兑换 token_exchang
    public static final String PATH_MY_WR_EXCHANGE = "/my/wr_exchange";// WR兑换 wr_exchange
    public static final String PATH_MY_TOKEN_RECODE_LIST = "/my/token_recode_list";// 我的积分 token_recode_list

    // 商城
    public static final String PATH_ORDER_ORDER_SUBMIT = "/order/order_submit";// 提交订单 submit_order
    /**
     * /order and /mall are two separate groups, "order" and "mall", each registered on its own in
     * init.
     */
    public static final String PATH_ORDER_PAY_SUCCESS = "/order/pay_success";// 支付成功页面 pay_success
    public static final String PATH_MALL_SEARCH = "/mall/search";// 搜索 search
    public static final String PATH_MALL_PRODUCT_LIST = "/mall/product_list";// 商品列表 product_list
    public static final String PATH_MALL_PRODUCT_DETAIL = "/mall/product_detail";// 商品详情 product_detail

    // 交易
    public static final String PATH_TRADE_SELL = "/trade/sell";// 卖 trade/sell
    /**
     * The /trade paths belong to group "trade"; the buy and sell screens are told delist from
     * listing by an "index" int, not by separate paths.
     */
    public static final String PATH_TRADE_MARKET_LIST = "/trade/market_list";// 交易市场 market_list
    public static final String PATH_TRADE_PICK_UP = "/trade/pick_up";// 自提申请 pick_up
    public static final String PATH_TRADE_PICK_UP_APPLY = "/trade/pick_up_order_apply";// 自提申请 my_pick_up_apply
    public static final String PATH_TRADE_PICK_UP_ORDER_LIST = "/trade/pick_up_order_list";// 自提订单 my_pick_up_order_list
    public static final String PATH_TRADE_PICK_UP_ORDER_DETAIL = "/trade/pick_up_order_detail";// 自提订单详情 pick_up_order_detail
    public static final String PATH_TRADE_PICK_UP_ADDR_LIST = "/trade/pick_up_addr_list";// 自提地址列表 my_pick_up_addr_list
    public static final String PATH_TRADE_PICK_UP_ADDR_ADD = "/trade/pick_up_addr_add";// 新增自提地址 my_pick_up_addr_add

    public static final String PATH_TRADE_TICKET = "/trade/ticket";// 我的代事 ticket
    public static final String PATH_TRADE_HOLD = "/trade/hold";// 我的持仓 hold
    public static final String PATH_TRADE_MARKET_TRADE_RECODE_LIST = "/trade/market_trade_recode_list";// 市场交易记录 market_trade_recode_list
    public static final String PATH_TRADE_TRANSACTION_HISTORY = "/trade/transaction_histroy";// 交易记录 transaction_histroy
    /**
     * Shares its last segment with PATH_MALL_PRODUCT_DETAIL, but because the groups differ
     * ("trade" and "mall") the two are distinct routes.
     */
    public static final String PATH_TRADE_PRODUCT_DETAIL = "/trade/product_detail";// 产品详情 product_detail
    public static final String PATH_TRADE_DELIST_DETAIL = "/trade/delist_detail";// 摘牌详情 delist_detail
    public static final String PATH_TRADE_SELL_REMEDY = "/trade/sell_remedy";// 买入/补仓 sell_remedy
    public static final String PATH_TRADE_BUY = "/trade/buy";// 买入 trade/buy

    // 0-全部 1-支出 2-收入
    public static final int PARAMS_TYPE_BALANCE_RECODE_ALL = 0;
    public static final int PARAMS_TYPE_BALANCE_RECODE_EXPENDITURE = 1;
    public static final int PARAMS_TYPE_BALANCE_RECODE_COME_IN = 2;
    public static final int PARAMS_TYPE_BALANCE_RECODE_NOT_JUMP = -1;
    // 积分类型 0-全部 1-消费 2-赚取
    public static final int PARAMS_TYPE_INTEGRAL_ALL = 0;
    public static final int PARAMS_TYPE_INTEGRAL_EXPENDITURE = 1;
    public static final int PARAMS_TYPE_INTEGRAL_COME_IN = 2;
    public static final int PARAMS_TYPE_INTEGRAL_NOT_JUMP = -1;
    // 大积分、大商城积分
    public static final String PARAMS_TYPE_BIG_INTEGRAL = "type_big_integral_consumption";     // 大积分
    /**
     * These string values go into the "type" string extra of routeToMyIntegralRecode;
     * routeToMyIntegralRecodeNormal sends PARAMS_TYPE_BIG_INTEGRAL and
     * routeToMyMallAccountRecodeList sends PARAMS_TYPE_BIG_MALL_ACCOUNT.
     */
    public static final String PARAMS_TYPE_BIG_INTEGRAL_EXCHANGE = "type_big_integral_exchange"; // 大积分兑换码
    public static final String PARAMS_TYPE_BIG_INTEGRAL_EXCHANGE_TOKEN = "type_big_integral_exchange_token"; // token 兑换码
    public static final String PARAMS_TYPE_BIG_INTEGRAL_EXCHANGE_WR = "type_big_integral_exchange_wr"; // WR 兑换码
    public static final String PARAMS_TYPE_BIG_MALL_ACCOUNT = "type_big_mall_account";         // 大商城积分

    /**
     * Tab positions sent as the "index" int by routeToMain; PARAMS_TYPE_MAIN_HOME (0) is used
     * whenever no index is given.
     */
    public static final int PARAMS_TYPE_MAIN_HOME = 0;
    public static final int PARAMS_TYPE_MAIN_CATEGORY = 1;
    public static final int PARAMS_TYPE_MAIN_SHOP_CART = 2;
    public static final int PARAMS_TYPE_MAIN_TRADE = 3;
    public static final int PARAMS_TYPE_MAIN_MY = 4;
    public static final int PARAMS_TYPE_MAIN_NOT_JUMP = -1;
    // 忘记登陆密码 、 修改登陆密码
    public static final int PARAMS_TYPE_FORGETPWD_LOGIN = 0;
    public static final int PARAMS_TYPE_FORGETPWD_PROPERTY = 1;
    public static final int PARAMS_TYPE_CHANGE_PWD_LOGIN = 0;
    public static final int PARAMS_TYPE_CHANGE_PWD_PROPERTY = 1;
    // 修改资金密码 100-没有资金密码 101-有资金密码
    public static final int PARAMS_TYPE_CHANGE_PWD_FUND_FIRST = 100;
    public static final int PARAMS_TYPE_CHANGE_PWD_FUND_HAS = 101;

    /**
     * Candidate values for the "type" string extra of routeToMyAnnoDetail.
     */
    public static final String PARAMS_TYPE_WV_ANNO = "type_anno";     // 系统公告
    public static final String PARAMS_TYPE_WV_HELPER = "type_helper";     // 常见问题


    /**
     * Values for the "from" string extra of routeToMyAddrList and routeToTradePickUpAddrList.
     */
    public static final String PARAMS_TYPE_ADDR_LIST_NORMAL = "type_normal";// 普通收货地址列表
    public static final String PARAMS_TYPE_ADDR_LIST_PICK_UP = "type_pick_up";// 产品自提地址选择列表
    public static final String PARAMS_TYPE_ADDR_LIST_ORDER_SUBMIT = "type_order_submit";// 提交订单地址选择列表

    /**
     * The order-list tab values 0 to 5 and the after-sale value 6 are sent as the "type" int by
     * routeToMyOrderList; its one-argument form uses 0.
     */
    public static final int PARAMS_TYPE_AFTER_SALE = 6;
    public static final int PARAMS_TYPE_ORDER_LIST_ALL = 0;
    public static final int PARAMS_TYPE_ORDER_LIST_PAYMENT_WAIT = 1;
    public static final int PARAMS_TYPE_ORDER_LIST_DELIVER_WAIT = 2;
    public static final int PARAMS_TYPE_ORDER_LIST_RECEIVER_WAIT = 3;
    public static final int PARAMS_TYPE_ORDER_LIST_COMPLETED = 4;
    public static final int PARAMS_TYPE_ORDER_LIST_CANCEL = 5;
    /**
     * String values for the "type" extra of the after-sale submit, success and detail routes.
     */
    public static final String PARAMS_TYPE_AFTER_SALE_REFUND = "type_after_sale_refund";// 退款申请
    public static final String PARAMS_TYPE_AFTER_SALE_EXCHANGE = "type_after_sale_exchange";// 退/换货 申请

    // 申请转让 持仓页-卖(摘牌)
    public static final String PARAMS_TYPE_TRADE_DELIST_SELL = "type_delist_sell";
    // 申请转让 交易市场-卖(挂牌)
    public static final String PARAMS_TYPE_TRADE_LISTING_SELL = "type_listing_sell";
    // 申请转让 交易市场-买(摘牌)
    public static final String PARAMS_TYPE_TRADE_DELIST_BUY = "type_delist_buy";
    // 申请转让 持仓页-买(挂牌)
    public static final String PARAMS_TYPE_TRADE_LISTING_BUY = "type_listing_buy";

    /**
     * Must run before any navigation in this class. If registering the "arouter" group throws, the
     * error is logged and init still proceeds, so the screen groups below are added even then.
     */
    public static void init(Application app) {
        // 没有 dex 可扫描：ARouter 自身的服务分组在 init 前注册，各模块的路由表在 init 后逐个加入
        try {
            // Goes through LogisticsCenter directly because ARouter.getInstance() cannot be used
            // before ARouter.init has run.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            Logger.e("route", "注册 ARouter 服务失败", e);
        }
        ARouter.init(app);
        // Each generated group class holds the routes of one path prefix. The seven added here
        // match the home, login, base, mall, my, order and trade prefixes used by the PATH
        // constants, so a new prefix needs its group added here too.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$home());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$base());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mall());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$my());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$order());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$trade());
    }

    /**
     * Static switches on ARouter for debug mode, logging and stack traces. Nothing here checks the
     * build type, so the caller decides when this runs.
     */
    public static void debug() {
        ARouter.openDebug();
        ARouter.openLog();
        ARouter.printStackTrace();
    }

    /**
     * Overload chain: this form fills isInitTask with false, the next fills the index with
     * PARAMS_TYPE_MAIN_HOME (0), and every path ends in the four-argument method.
     */
    public static void routeToMain(Context context) {
        AppRouter.routeToMain(context, false);
    }

    /**
     * Opens the main screen on a given tab while keeping the current back stack.
     */
    public static void routeToMain(Context context, int index) {
        AppRouter.routeToMain(context, false, index);
    }

    public static void routeToMain(Context context, boolean isInitTask) {
        // Supplies tab 0 so that callers which only care about the task flags land on the home
        // tab.
        AppRouter.routeToMain(context, isInitTask, PARAMS_TYPE_MAIN_HOME);
    }

    /**
     * With isInitTask set, NEW_TASK|CLEAR_TASK finishes every activity in the task before main
     * opens, so Back cannot return to the screen that called it.
     */
    public static void routeToMain(Context context, boolean isInitTask, int index) {
        Postcard postcard = ARouter.getInstance().build(PATH_MAIN_ACTIVITY)
                .withInt("index", index);
        if (isInitTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // The fade pair replaces the default activity animation; the same pair is set by every
        // screen method in this class.
        postcard.withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Always clears the task, so the splash screen becomes the only activity left, whatever the
     * caller's state.
     */
    public static void routeToSplish(Context context) {
        ARouter.getInstance().build(PATH_SPLISH_ACTIVITY)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Plain navigation with no extras and no login guard.
     */
    public static void routeToDebug(Context context) {
        ARouter.getInstance().build(PATH_DEBUG_ACTIVITY)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Same shape as routeToDebug: no extras and the back stack is kept.
     */
    public static void routeToGuide(Context context) {
        ARouter.getInstance().build(PATH_GUIDE_ACTIVITY)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    // 登录注册
    public static void routeToLogin(Context context) {
        // Keeps the back stack by default. checkLogin goes through this form, so the screen that
        // asked for a guarded page stays below the login screen.
        AppRouter.routeToLogin(context, false);
    }

    /**
     * Uses the same flag rule as routeToMain. route() calls this with its own isInitTask when a
     * path carries isLogin=1 and the user is not logged in.
     */
    public static void routeToLogin(Context context, boolean isInitTask) {
        Postcard postcard = ARouter.getInstance().build(PATH_LOGIN_LOGIN);
        if (isInitTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    public static void routeToLoginShortcut(Context context) {
        // Defaults to keeping the back stack, like routeToLogin(Context).
        AppRouter.routeToLoginShortcut(context, false);
    }

    /**
     * Same structure as routeToLogin, but targets the shortcut login path.
     */
    public static void routeToLoginShortcut(Context context, boolean isInitTask) {
        Postcard postcard = ARouter.getInstance().build(PATH_LOGIN_LOGIN_SHORTCUT);
        if (isInitTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras; the register screen opens on top of the current one.
     */
    public static void routeToRegister(Context context) {
        ARouter.getInstance().build(PATH_LOGIN_REGISTER)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * type is sent under "type"; the forget-password constants give 0 for the login password and 1
     * for the property password.
     */
    public static void routeToForgetPwd(Context context, int type) {
        ARouter.getInstance().build(PATH_LOGIN_FORGET_PWD)
                .withInt("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * The web screen receives the address under "url_webview" and the title under
     * Intent.EXTRA_TITLE. title may be null, which is what route() passes when the address has no
     * title query value.
     */
    public static void routeToWebView(Context context, String url, String title) {
        ARouter.getInstance().build(PATH_BASE_WEB_VIEW)
                .withString("url_webview", url)
                .withString(Intent.EXTRA_TITLE, title)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * route() uses this form for http addresses so its isInitTask flag carries over; with the flag
     * set, the web page replaces the whole task.
     */
    public static void routeToWebView(Context context, String url, String title, boolean isNewTask) {
        Postcard postcard = ARouter.getInstance().build(PATH_BASE_WEB_VIEW);
        if (isNewTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.withString("url_webview", url)
                .withString(Intent.EXTRA_TITLE, title)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Sends markup under "html_webview" instead of "url_webview". The whole string travels inside
     * the Intent, so very large pages run into Android's Binder transaction size limit.
     */
    public static void routeToWebViewByHtml(Context context, String html, String title) {
        ARouter.getInstance().build(PATH_BASE_WEB_VIEW)
                .withString("html_webview", html)
                .withString(Intent.EXTRA_TITLE, title)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded: checkLogin(context) has already started the login screen when there is no token, so
     * this method only returns and the password screen does not open.
     */
    public static void routeToMyChangePwd(Context context, int type) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_CHANGE_PWD)
                .withInt("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded the same way. type is expected to be PARAMS_TYPE_CHANGE_PWD_FUND_FIRST (100) or
     * PARAMS_TYPE_CHANGE_PWD_FUND_HAS (101) and is sent as the "type" int.
     */
    public static void routeToMyChangePwdFund(Context context, int type) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_CHANGE_PWD_FUND)
                .withInt("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin, so without a token the login screen opens instead of user info.
     */
    public static void routeToMyUserInfo(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_USERINFO)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Not guarded, so the announcement list opens whether or not a session exists.
     */
    public static void routeToMyAnnoList(Context context) {
        ARouter.getInstance().build(PATH_MY_ANNO_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Both id and type travel as strings; type takes values such as PARAMS_TYPE_WV_ANNO or
     * PARAMS_TYPE_WV_HELPER.
     */
    public static void routeToMyAnnoDetail(Context context, String id, String type) {
        ARouter.getInstance().build(PATH_MY_ANNO_DETAIL)
                .withString("id", id)
                .withString("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyHelperList(Context context) {
        ARouter.getInstance().build(PATH_MY_HELPER_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard, unlike the password and user-info routes.
     */
    public static void routeToMySetting(Context context) {
        ARouter.getInstance().build(PATH_MY_SETTING)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMySuggestion(Context context) {
        ARouter.getInstance().build(PATH_MY_SUGGESTION)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard, whereas routeToMyChangePwd requires a token.
     */
    public static void routeToMyResetPwd(Context context) {
        ARouter.getInstance().build(PATH_MY_RESET_PWD)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No type extra is attached here, so none of the PARAMS_TYPE_BALANCE_RECODE values is sent
     * from this method.
     */
    public static void routeToMyBalanceRecode(Context context) {
        ARouter.getInstance().build(PATH_MY_BALANCE_RECODE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * type is a string key such as PARAMS_TYPE_BIG_INTEGRAL. The two wrappers below fix it, so
     * only other variants need this form.
     */
    public static void routeToMyIntegralRecode(Context context, String type) {
        ARouter.getInstance().build(PATH_MY_INTEGRAL_RECODE_LIST)
                .withString("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Opens the exchange-code list directly rather than going through routeToMyIntegralRecode with
     * a type.
     */
    public static void routeToMyIntegralRecodeExchange(Context context) {
        ARouter.getInstance().build(PATH_MY_INTEGRAL_RECODE_LIST_EXCHANGE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    public static void routeToMyIntegralRecodeNormal(Context context) {
        // Fixes the type to PARAMS_TYPE_BIG_INTEGRAL.
        AppRouter.routeToMyIntegralRecode(context, PARAMS_TYPE_BIG_INTEGRAL);
    }

    public static void routeToMyMallAccountRecodeList(Context context) {
        // Reuses the integral list screen, sending PARAMS_TYPE_BIG_MALL_ACCOUNT as its type.
        AppRouter.routeToMyIntegralRecode(context, PARAMS_TYPE_BIG_MALL_ACCOUNT);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyAccountSafety(Context context) {
        ARouter.getInstance().build(PATH_MY_ACCOUNT_SAFETY)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyInviteFirend(Context context) {
        ARouter.getInstance().build(PATH_MY_INVITE_FIREND)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyMyInvite(Context context) {
        ARouter.getInstance().build(PATH_MY_MY_INVITE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * from tells the list which caller opened it, using one of the PARAMS_TYPE_ADDR_LIST strings.
     */
    public static void routeToMyAddrList(Context context, String from) {
        ARouter.getInstance().build(PATH_MY_ADDR_LIST)
                .withString("from", from)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * The model is put as a Parcelable under "address"; with a null model the extra holds null.
     * The PARAMS_TYPE_ADDRESS strings are not sent by this method.
     */
    public static void routeToMyAddrAdd(Context context, ResAddrssModel model) {
        ARouter.getInstance().build(PATH_MY_ADDR_ADD)
                .withParcelable("address", model)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyCollectList(Context context) {
        ARouter.getInstance().build(PATH_MY_COLLECT_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }


    public static void routeToMyOrderList(Context context) {
        // Defaults to PARAMS_TYPE_ORDER_LIST_ALL (0).
        AppRouter.routeToMyOrderList(context, PARAMS_TYPE_ORDER_LIST_ALL);
    }
    /**
     * type selects the tab: 0 to 5 for the order states, or PARAMS_TYPE_AFTER_SALE (6).
     */
    public static void routeToMyOrderList(Context context, int type) {
        ARouter.getInstance().build(PATH_MY_ORDER_LIST)
                .withInt("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyAfterSaleList(Context context) {
        ARouter.getInstance().build(PATH_MY_AFTER_SALE_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Passes the order id as a string and the product as a Parcelable under "product", so
     * ResProductModel must stay Parcelable.
     */
    public static void routeToMyAfterSaleMethod(Context context, String orderId, ResProductModel product) {
        ARouter.getInstance().build(PATH_MY_AFTER_SALE_METHOD)
                .withString("orderId", orderId)
                .withParcelable("product", product)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * type is one of the PARAMS_TYPE_AFTER_SALE strings for refund or exchange.
     */
    public static void routeToMyAfterSaleSubmit(Context context, String type, String orderId) {
        ARouter.getInstance().build(PATH_MY_AFTER_SALE_SUBMIT)
                .withString("type", type)
                .withString("orderId", orderId)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Only the after-sale type is forwarded; the order id is not.
     */
    public static void routeToMyAfterSaleSubmitSuccess(Context context, String type) {
        ARouter.getInstance().build(PATH_MY_AFTER_SALE_SUBMIT_SUCCESS)
                .withString("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Argument order is orderId then type, the reverse of routeToMyAfterSaleSubmit, so the two
     * methods are easy to mix up.
     */
    public static void routeToMyAfterSaleDetial(Context context, String orderId, String type) {
        ARouter.getInstance().build(PATH_MY_AFTER_SALE_DETAIL)
                .withString("orderId", orderId)
                .withString("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyCustomerService(Context context) {
        ARouter.getInstance().build(PATH_MY_CUSTOMER_SERVICE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin.
     */
    public static void routeToMySigned(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_SIGNED)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin, so real-name verification opens only with a token.
     */
    public static void routeToMyAutonym(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_AUTONYM)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }



    /**
     * Guarded by checkLogin, like routeToMySigned, but it targets the v2 sign path.
     */
    public static void routeToMySignedV2(Context context) {
        if (!checkLogin(context)) {
            return;
        }

        ARouter.getInstance().build(PATH_MY_SIGN_V2)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded; the bank number travels as a string under "bankNo".
     */
    public static void routeToMyOpenAccountSelSubInfo(Context context, String bankNo) {
        if (!checkLogin(context)) {
            return;
        }

        ARouter.getInstance().build(PATH_MY_OPEN_ACCOUNT_SEL_SUB_INFO)
                .withString("bankNo", bankNo)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyAboutUs(Context context) {
        ARouter.getInstance().build(PATH_MY_ABOUT_US)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * type is one of PARAMS_TYPE_SUCCESS_SIGN, PARAMS_TYPE_SUCCESS_PICK_UP or
     * PARAMS_TYPE_SUCCESS_TRANSFER.
     */
    public static void routeToMySuccessCommon(Context context,int type) {
        ARouter.getInstance().build(PATH_MY_SUCCESS_COMMON)
                .withInt("type",type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin.
     */
    public static void routeToMyTransferInAmount(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_TRANSFER_IN_AMOUNT)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin.
     */
    public static void routeToMyTransferOutAmount(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_TRANSFER_OUT_AMOUNT)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin.
     */
    public static void routeToMyConsignSale(Context context) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_CONSIGN_SALE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Guarded by checkLogin; info is put as a Parcelable under "info".
     */
    public static void routeToMyConsignSaleSuccess(Context context, ReqConsignSaleInfoModel info) {
        if (!checkLogin(context)) {
            return;
        }
        ARouter.getInstance().build(PATH_MY_CONSIGN_SALE_SUCCESS)
                .withParcelable("info",info)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Not guarded, although the order list and detail show user data.
     */
    public static void routeToMyOrderDetail(Context context, String orderId) {
        ARouter.getInstance().build(PATH_MY_ORDER_DETAIL)
                .withString("orderId", orderId)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * withParcelableArrayList requires an ArrayList, which is why the parameter is not a plain
     * List; every element must be Parcelable.
     */
    public static void routeToOrderOrderSubmit(Context context, ArrayList<ResProductModel> list) {
        ARouter.getInstance().build(PATH_ORDER_ORDER_SUBMIT)
                .withParcelableArrayList("productList", list)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Payment result data goes as a Parcelable under "payInfo".
     */
    public static void routeToOrderPaySuccess(Context context, PaySuccessInfoModel payInfo) {
        ARouter.getInstance().build(PATH_ORDER_PAY_SUCCESS)
                .withParcelable("payInfo", payInfo)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMallSearch(Context context) {
        ARouter.getInstance().build(PATH_MALL_SEARCH)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * id is the category or list key and is sent as a string.
     */
    public static void routeToMallProductList(Context context, String id) {
        ARouter.getInstance().build(PATH_MALL_PRODUCT_LIST)
                .withString("id", id)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Targets the mall product path, not the trade product path.
     */
    public static void routeToMallProductDetial(Context context, String productId) {
        ARouter.getInstance().build(PATH_MALL_PRODUCT_DETAIL)
                .withString("productId", productId)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Delist buy uses index 0 and listing buy uses 1; the sell wrappers use the same 0/1 mapping.
     */
    public static void routeToTradeBuyDelist(Context context, String productTradeNo, String productName) {
        routeToTradeBuy(context, 0, productTradeNo, productName);
    }
    /**
     * Same screen as the delist buy, selected with index 1.
     */
    public static void routeToTradeBuyListing(Context context, String productTradeNo, String productName) {
        routeToTradeBuy(context, 1, productTradeNo, productName);
    }

    /**
     * index, trade number and name all go as extras to the single buy screen.
     */
    public static void routeToTradeBuy(Context context, int index, String productTradeNo, String productName) {
        ARouter.getInstance().build(PATH_TRADE_BUY)
                .withInt("index", index)
                .withString("productTradeNo", productTradeNo)
                .withString("productName",productName)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * model is put as a Parcelable, and type is expected to be one of the PARAMS_TYPE_TRADE_*
     * strings.
     */
    public static void routeToTradeDelistDetail(Context context, ResTradeListingItemModel model, String type) {
        ARouter.getInstance().build(PATH_TRADE_DELIST_DETAIL)
                .withParcelable("model", model)
                .withString("type", type)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Index 0, matching the delist meaning used by routeToTradeBuyDelist.
     */
    public static void routeToTradeSellDelist(Context context, String productTradeNo, String productName) {
        routeToTradeSell(context, 0, productTradeNo, productName);
    }

    /**
     * Index 1 for listing.
     */
    public static void routeToTradeSellListing(Context context, String productTradeNo, String productName) {
        routeToTradeSell(context, 1, productTradeNo, productName);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradePickUp(Context context) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradeMarketList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_MARKET_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradePickUpOrderList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP_ORDER_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradePickUpApply(Context context) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP_APPLY)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * The pick-up order id travels as a string under "id".
     */
    public static void routeToTradePickUpOrderDetail(Context context, String id) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP_ORDER_DETAIL)
                .withString("id", id)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * from is one of the PARAMS_TYPE_ADDR_LIST strings, as in routeToMyAddrList.
     */
    public static void routeToTradePickUpAddrList(Context context, String from) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP_ADDR_LIST)
                .withString("from", from)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Uses the same "address" key as routeToMyAddrAdd, but targets the trade pick-up path.
     */
    public static void routeToTradePickUpAddrAdd(Context context, ResAddrssModel model) {
        ARouter.getInstance().build(PATH_TRADE_PICK_UP_ADDR_ADD)
                .withParcelable("address", model)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Shared body for both sell wrappers; index 0 means delist and 1 means listing.
     */
    public static void routeToTradeSell(Context context, int index,String productTradeNo, String productName) {
        ARouter.getInstance().build(PATH_TRADE_SELL)
                .withInt("index",index)
                .withString("productTradeNo", productTradeNo)
                .withString("productName",productName)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * The held position is put as a Parcelable under "holdItem", so ResMyHoldTradeItemModel must
     * be Parcelable.
     */
    public static void routeToTradeSellRemedy(Context context, ResMyHoldTradeItemModel holdItem) {
        ARouter.getInstance().build(PATH_TRADE_SELL_REMEDY)
                .withParcelable("holdItem", holdItem)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradeTicketList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_TICKET)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradeHoldList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_HOLD)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradeTransactionHistoryList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_TRANSACTION_HISTORY)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToTradeMarketTradeRecodeList(Context context) {
        ARouter.getInstance().build(PATH_TRADE_MARKET_TRADE_RECODE_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * The trade product number goes under "productTradeNo", the same key used by the buy and sell
     * screens.
     */
    public static void routeToTradeProductDetail(Context context, String productTradeNo) {
        ARouter.getInstance().build(PATH_TRADE_PRODUCT_DETAIL)
                .withString("productTradeNo", productTradeNo)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyTokenExchange(Context context) {
        ARouter.getInstance().build(PATH_MY_TOKEN_EXCHANGE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * No guard and no extras.
     */
    public static void routeToMyWrExchange(Context context) {
        ARouter.getInstance().build(PATH_MY_WR_EXCHANGE)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }
    /**
     * No guard and no extras.
     */
    public static void routeToMyIntegralRecodeListToken(Context context) {
        ARouter.getInstance().build(PATH_MY_INTEGRAL_RECODE_LIST_TOKEN)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }
    /**
     * No guard and no extras.
     */
    public static void routeToMyTokenRecodeList(Context context) {
        ARouter.getInstance().build(PATH_MY_TOKEN_RECODE_LIST)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Same as route(context, path, false), so the back stack is kept.
     */
    public static void route(Context context, String path) {
        route(context, path, false);
    }

    /**
     * Dispatch order matters: empty check, then the payment prefix, then the isLogin check, then
     * http, query-string and plain paths. For example, "/trade/hold" reaches the last branch;
     * "/my/order_list?type=2" reaches the query branch with type sent as int 2; an http string
     * with title=Hi opens the web screen titled "Hi".
     */
    public static void route(Context context, String path, boolean isInitTask) {
        Log.i("wechat_pay", "path = " + path);
        // A null or empty path stops here with a short toast, and no route is attempted.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, "跳转路径为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Payment strings are handled before the isLogin check, so an isLogin=1 flag on them never
        // redirects to login, and this branch always returns.
        if (path.startsWith("/pay/weixin")) {
            // A new IWXAPI is created and registered on each call, with the same app id string
            // that is later set on req.appId.
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("WECHAT_APP_ID");
            // 微信支付
            Map<String, String> params = UrlUtils.getParams(path);
            // The payment fields arrive as one JSON object in the "data" query value; a null map
            // or a missing key leaves data null.
            String data = params == null ? null : params.get("data");
            try {
                // 没有 data 参数时按解析失败处理
                JSONObject json = new JSONObject(data == null ? "" : data);
                // returnUrl is saved through the SharedPreferences-backed IAppConfig before
                // sendReq runs; optString gives "" for an absent key, so a previously stored URL
                // is overwritten with empty.
                SharedPreferencesProxy.getInstance()
                        .create(IAppConfig.class)
                        .setWechatPayResultUrl(json.optString("returnUrl"));
                // Each PayReq field is copied from its lowercase JSON key; absent keys become "",
                // and the request is sent anyway.
                PayReq req = new PayReq();
                req.appId = "WECHAT_APP_ID";
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.packageValue = json.optString("package");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.sign = json.optString("sign");
                api.sendReq(req);
            } catch (JSONException e) {
                // A malformed data value is only printed; the user sees no toast.
                e.printStackTrace();
            }
            return;
        }

        // Query values are read again for the non-payment branches; getParams may return null,
        // which each use below checks.
        Map<String, String> params = UrlUtils.getParams(path);
        // Only the exact value "1" triggers this check, and it asks SessionManager.isLogin()
        // rather than testing the token as checkLogin does. On redirect the requested path is
        // dropped, not resumed after login.
        if (params != null && params.containsKey("isLogin")
                && "1".equals(params.get("isLogin"))
                && !SessionManager.getDefault().isLogin()) {
            AppRouter.routeToLogin(context, isInitTask);
            return;
        }

        try {
            // A prefix test, so https matches as well; the whole string, query included, becomes
            // the web address.
            if (path.startsWith("http")) {
                String title = null;
                // title stays null when absent, and routeToWebView sends it as is.
                if (params != null && params.containsKey("title")) {
                    title = params.get("title");
                }
                AppRouter.routeToWebView(context, path, title, isInitTask);
            } else if (path.contains("?")) {
                // 补全为完整地址，以便解析路径和查询参数
                String fullUrl = "http://app.example" + (path.startsWith("/") ? "" : "/") + path;
                // HttpUrl.parse returns null for a string it cannot read, which the toast below
                // reports. For example, "my/order_list?type=2" gains a leading slash and yields
                // the encoded path "/my/order_list".
                HttpUrl url = HttpUrl.parse(fullUrl);
                if (url == null) {
                    Toast.makeText(context, "not match router:" + path, Toast.LENGTH_SHORT).show();
                    return;
                }
                // encodedPath keeps percent escapes, so a registered route must match the encoded
                // form of the path.
                Postcard postcard = ARouter.getInstance().build(url.encodedPath());
                for (String name:url.queryParameterNames()) {
                    String value = url.queryParameter(name);
                    // Each value is tried as an int: a nonzero result is put with withInt, and a
                    // value parsed as 0 is put as the raw string. So type=2 arrives as int 2, but
                    // type=0 arrives as the string "0", which a screen reading "type" as an int
                    // will not see.
                    int valueInt = Rx.parseInt(value);
                    if (valueInt != 0) {
                        postcard.withInt(name, valueInt);
                    } else {
                        postcard.withString(name, value);
                    }
                }
                // These branches use NEW_TASK|CLEAR_TOP, unlike the CLEAR_TASK of routeToMain and
                // routeToLogin, so activities below the target are kept.
                if (isInitTask) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // Called without a context, so ARouter uses the one it was initialised with and
                // adds NEW_TASK itself when that is not an Activity; no fade transition is set in
                // this branch.
                postcard.navigation();
            } else {
                // A plain path with no query goes to ARouter unchanged, with the caller's context.
                Postcard postcard = ARouter.getInstance().build(path);
                if (isInitTask) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                postcard.navigation(context);
            }
        } catch (Exception e) {
            // Errors thrown inside the try are logged with the path and not rethrown, so a failed
            // jump leaves the user on the current screen.
            Logger.e("route", "路由跳转失败：" + path, e);
        }

    }

    /**
     * Builds a Postcard the same way as route's query branch but attaches no query values. It adds
     * NEW_TASK|CLEAR_TOP only when isJPush=1, and returns null after a toast for a path it cannot
     * parse, so callers must check for null.
     */
    private Postcard initPostcard(String path, Context context) {
        String fullUrl = "http://app.example" + (path.startsWith("/") ? "" : "/") + path;
        HttpUrl url = HttpUrl.parse(fullUrl);
        if (url == null) {
            Toast.makeText(context, "not match router:" + path, Toast.LENGTH_SHORT).show();
            return null;
        }
        Postcard postcard = ARouter.getInstance().build(url.encodedPath());
        Map<String, String> params = UrlUtils.getParams(path);
        if (params != null && params.containsKey("isJPush")
                && "1".equals(params.get("isJPush"))) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return postcard;
    }

    public static boolean checkLogin(Context context) {
        // The redirecting form used by the guarded routeTo methods.
        return AppRouter.checkLogin(true, context);
    }

    /**
     * 检测用户是否登录
     *
     * @param isToRoute 未登录直接跳转标志位
     * @param context 上下文
     * @return true已登录 false未登录
     */
    public static boolean checkLogin(boolean isToRoute, Context context) {
        // Login is judged only by a non-null token from SessionManager, whatever its content;
        // route() uses SessionManager.isLogin() instead, so the two checks can disagree.
        if (SessionManager.getDefault().getUserToken() != null) {
            return true;
        } else {
            // routeToLogin(context) keeps the back stack; this class does not reopen the guarded
            // screen after login succeeds.
            if (isToRoute) {
                AppRouter.routeToLogin(context);
            }
            return false;
        }
    }

}
