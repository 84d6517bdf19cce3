/*
 * Market trade-record screen built on PlainActivity. It supplies only its title string resource
 * and is routed at /trade/market_trade_recode_list.
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 市场交易记录
 */
@Route(path = "/trade/market_trade_recode_list")
public class MarketTradeRecodeListActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_trade_market_trade_recode_list;
    }
}
