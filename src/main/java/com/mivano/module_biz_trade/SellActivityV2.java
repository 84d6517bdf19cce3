/*
 * Sell screen that reuses AbsTradeActivity unchanged and only fixes the trade direction to "sell".
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 卖出："index" 0 摘对方的挂牌，1 挂牌卖出
 */
@Route(path = "/trade/sell")
public class SellActivityV2 extends AbsTradeActivity {
    @Override
    public String getTradeDirection() {
        return "sell";
    }
}
