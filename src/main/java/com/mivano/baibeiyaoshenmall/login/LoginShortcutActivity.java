/*
 * Routed shortcut-login screen that only gives PlainActivity its title string resource; everything
 * else is inherited.
 */
package com.mivano.baibeiyaoshenmall.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 快捷登录
 */
@Route(path = "/login/login_shortcut")
public class LoginShortcutActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_login_login_shortcut;
    }
}
