/*
 * Registers the balance history page at /my/balance_recode as a PlainActivity that supplies only
 * its title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 余额明细
 */
@Route(path = "/my/balance_recode")
public class BalanceRecodeActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_balance_recode;
    }
}
