/*
 * Registers the personal information route and gives PlainActivity its title string resource;
 * nothing else is overridden.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 个人信息
 */
@Route(path = "/my/userinfo")
public class UserInfoActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_userinfo;
    }
}
