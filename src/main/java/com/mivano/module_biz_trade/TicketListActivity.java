/*
 * Screen routed at /trade/ticket; the subclass only supplies its title resource to PlainActivity.
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 我的代事
 */
@Route(path = "/trade/ticket")
public class TicketListActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_trade_ticket;
    }
}
