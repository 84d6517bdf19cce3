/*
 * Account-security screen built on SettingActivity. It supplies two rows, login password and fund
 * password, and turns the fund row's right-hand text into a forgot-password link. Taps on the rows
 * open the matching change-password screens.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.CommonItemJumpModel;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_biz_my.adapter.MyRowAdapter;
import com.rae.swift.session.SessionManager;

import java.util.Arrays;
import java.util.List;

/**
 * 账户安全：登录密码、资金密码（资金密码一行另有“忘记密码”）
 */
@Route(path = "/my/account_safety")
public class AccountSafetyActivity extends SettingActivity {

    @Override
    protected int getTitleRes() {
        return R.string.my_title_account_safety;
    }

    @Override
    protected List<CommonItemJumpModel> getItems() {
        // The fund row is recognised in bindRight by this view type, not by its id, so the type
        // must stay VIEW_TYPE_NORMAL_FUND_PWD for the link to appear.
        CommonItemJumpModel fund = new CommonItemJumpModel(CommonItemJumpModel.ID_SET_PWD_FOR_FUND, CommonItemJumpModel.VIEW_TYPE_NORMAL_FUND_PWD);
        fund.title = "资金密码";
        return Arrays.asList(new CommonItemJumpModel(CommonItemJumpModel.ID_SET_PWD_FOR_LOGIN, "登录密码", null), fund);
    }

    @Override
    protected void bindRight(MyRowAdapter.Holder holder, CommonItemJumpModel item) {
        if (item.viewType != CommonItemJumpModel.VIEW_TYPE_NORMAL_FUND_PWD) {
            // Every other row keeps the parent's right-side binding.
            super.bindRight(holder, item);
            return;
        }
        holder.mTvRight.setText("忘记密码");
        // The link has its own listener and opens forgot-password with the property type, separate
        // from the row tap handled in onClickItem.
        holder.mTvRight.setOnClickListener(v -> AppRouter.routeToForgetPwd(this, AppRouter.PARAMS_TYPE_FORGETPWD_PROPERTY));
    }

    @Override
    protected void onClickItem(CommonItemJumpModel item) {
        switch (item.id_loca) {
            case CommonItemJumpModel.ID_SET_PWD_FOR_LOGIN:
                AppRouter.routeToMyChangePwd(this, AppRouter.PARAMS_TYPE_CHANGE_PWD_LOGIN);
                break;
            case CommonItemJumpModel.ID_SET_PWD_FOR_FUND:
                // 没有资金密码时去设置，有则去修改
                UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
                // A missing session user counts as having no fund password, so the tap goes to
                // first-time setup rather than to change.
                AppRouter.routeToMyChangePwdFund(this, user != null && user.hasFundPwd()
                        ? AppRouter.PARAMS_TYPE_CHANGE_PWD_FUND_HAS : AppRouter.PARAMS_TYPE_CHANGE_PWD_FUND_FIRST);
                break;
            default:
                break;
        }
    }
}
