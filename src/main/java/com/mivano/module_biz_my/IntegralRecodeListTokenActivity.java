/*
 * Registers the Token points history page at /my/integral_token_recode_list as a PlainActivity
 * that supplies only its title string.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * Token积分明细
 */
@Route(path = "/my/integral_token_recode_list")
public class IntegralRecodeListTokenActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_integral_token_recode_list;
    }
}
