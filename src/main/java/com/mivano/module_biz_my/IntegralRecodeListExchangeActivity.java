/*
 * Registers the redeem-code exchange page at /my/integral_list_exchange as a PlainActivity that
 * supplies only its title string.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 兑换码兑换
 */
@Route(path = "/my/integral_list_exchange")
public class IntegralRecodeListExchangeActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_integral_list_exchange;
    }
}
