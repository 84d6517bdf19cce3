/*
 * Registers the fund-password change page at /my/change_pwd_fund as a PlainActivity that supplies
 * only its title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 修改资金密码
 */
@Route(path = "/my/change_pwd_fund")
public class ChangePwdForFundActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_change_pwd_fund;
    }
}
