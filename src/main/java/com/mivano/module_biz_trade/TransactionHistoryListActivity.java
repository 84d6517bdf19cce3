/*
 * Trade history screen. AbsTradePageListActivity runs the paged list, and this subclass names only
 * the title, the row adapter and each page's request.
 */
package com.mivano.module_biz_trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResMyTradeHistoryItem;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_biz_trade.adapter.TradeHistoryListAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 交易记录（分页，不限时间）
 */
@Route(path = "/trade/transaction_histroy")
public class TransactionHistoryListActivity extends AbsTradePageListActivity<ResMyTradeHistoryItem> {
    @Override
    protected int getTitleRes() {
        return R.string.market_title_history;
    }

    @Override
    protected AbsBaseAdapter<?, ResMyTradeHistoryItem> createAdapter(List<ResMyTradeHistoryItem> list) {
        return new TradeHistoryListAdapter(list);
    }

    @Override
    protected Observable<List<ResMyTradeHistoryItem>> onCreateObserver(int page) {
        // Requests 20 records per page with the page number as text, e.g. page 3 becomes "3"; the
        // two trailing arguments are null.
        return BaibeiApi.getInstance().getTradeApi().getTransactionHistoryList("20", page + "", null, null);
    }
}
