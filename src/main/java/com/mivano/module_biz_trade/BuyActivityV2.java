/*
 * Buy screen that reuses AbsTradeActivity unchanged and only fixes the trade direction to "buy".
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 买入："index" 0 摘对方的挂牌，1 挂牌买入
 */
@Route(path = "/trade/buy")
public class BuyActivityV2 extends AbsTradeActivity {
    @Override
    public String getTradeDirection() {
        return "buy";
    }
}
