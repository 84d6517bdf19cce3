/*
 * Screen built on PlainActivity that supplies only its title string resource. It is routed at
 * /trade/sell_remedy.
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 买入/补仓
 */
@Route(path = "/trade/sell_remedy")
public class SellRemedyActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_trade_sell_remedy;
    }
}
