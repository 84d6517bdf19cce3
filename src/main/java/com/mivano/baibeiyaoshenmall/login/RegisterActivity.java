/*
 * Routed register screen that only gives PlainActivity its title string resource; everything else
 * is inherited.
 */
package com.mivano.baibeiyaoshenmall.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 注册
 */
@Route(path = "/login/register")
public class RegisterActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_login_register;
    }
}
