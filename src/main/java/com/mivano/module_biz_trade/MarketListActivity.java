/*
 * Hosts a MarketFragment in fl_content and loads no data itself, which is why initDataInner is
 * empty.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_biz_trade.fragment.MarketFragment;

/**
 * 交易市场：承载 MarketFragment（行情列表，定时刷新，点击进产品详情）
 */
@Route(path = "/trade/market_list")
public class MarketListActivity extends BaibeiBaseActivity {

    @Override
    protected int getContextView() {
        return R.layout.activity_market_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, MarketFragment.newInstance()).commit();
        }
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }
}
