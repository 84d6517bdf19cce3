/*
 * Registers the points record list route and gives PlainActivity the title string resource it
 * shows for that page.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 我的积分
 */
@Route(path = "/my/token_recode_list")
public class TokenRecodeListActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_token_recode_list;
    }
}
