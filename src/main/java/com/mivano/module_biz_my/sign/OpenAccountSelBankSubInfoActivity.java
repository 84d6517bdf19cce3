/*
 * Registers the route for choosing a bank branch and gives PlainActivity that page's title string
 * resource; nothing else is changed.
 */
package com.mivano.module_biz_my.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 选择支行
 */
@Route(path = "/my/open_acount_sel_sub_info")
public class OpenAccountSelBankSubInfoActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_open_acount_sel_sub_info;
    }
}
