/*
 * Holdings list built on AbsTradePageListActivity, using HoldListAdapter and a paged request to
 * the trade API. It reloads on a TradeListingSuccessEvent as well as on the base class's delist
 * event.
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResMyHoldTradeItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase_biz.event.TradeListingSuccessEvent;
import com.mivano.module_biz_trade.adapter.HoldListAdapter;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的持仓（分页）：行内买入、卖出、提货，点击行看产品详情
 */
@Route(path = "/trade/hold")
public class HoldListActivity extends AbsTradePageListActivity<ResMyHoldTradeItemModel> {
    @Override
    protected int getTitleRes() {
        return R.string.market_title_hold;
    }

    @Override
    protected AbsBaseAdapter<?, ResMyHoldTradeItemModel> createAdapter(List<ResMyHoldTradeItemModel> list) {
        return new HoldListAdapter(list);
    }

    @Override
    protected Observable<List<ResMyHoldTradeItemModel>> onCreateObserver(int page) {
        // Page size and page number are sent as strings. Example: page 2 produces
        // getMyHoldList("20", "2").
        return BaibeiApi.getInstance().getTradeApi().getMyHoldList("20", page + "");
    }

    /**
     * 挂出卖单后可卖数量变了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeListing(TradeListingSuccessEvent event) {
        // This handler only receives events while the base class keeps the activity registered,
        // which is from initView to onDestroy.
        mPageObservable.start();
    }
}
