/*
 * Registers the reset-password route and gives PlainActivity the title string resource for that
 * page.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 重置交易密码
 */
@Route(path = "/my/reset_pwd")
public class ResetPwdActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_reset_pwd;
    }
}
