/*
 * Drives a paged market list through a BaibeiPageDataObservable bound to the view, whose request
 * hook calls the trade API for a given page number. start and getMarketProductList both delegate
 * to the observable's start, and loadMore delegates to its loadMore. Each completed load is kept
 * in mListData before the base completion handling runs.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import android.os.Handler;
import android.os.Message;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

public class MarketListPresenterImpl extends BasePresenter<MarketListContract.View> implements MarketListContract.Presenter {
    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();
    protected BaibeiPageDataObservable<ResMarketItemModel> mPageObservable;
    public MarketListPresenterImpl(MarketListContract.View view) {
        super(view);
        mPageObservable = new BaibeiPageDataObservable<ResMarketItemModel>(view) {
            @Override
            protected Observable<List<ResMarketItemModel>> onCreateObserver(int pageNumber) {
                // Both arguments are sent as strings: the fixed "20" and the page number turned
                // into text by string concatenation.
                return mTradeApi.getMarketList("20", pageNumber + "");
            }

            @Override
            protected void onLoadDataComplete(List<ResMarketItemModel> listData) {
                // Records the latest loaded list on the presenter, replacing the previous value
                // rather than appending to it.
                mListData = listData;
                super.onLoadDataComplete(listData);
            }
        };
    }

    @Override
    public void start() {
        getMarketProductList();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    List<ResMarketItemModel> mListData;

    @Override
    public void getMarketProductList() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }

    /**
     * Holds its target only weakly, so a pending message does not keep it alive; when message 1
     * arrives and the target still exists, it calls getMarketProductInfo, otherwise the message is
     * dropped.
     */
    public static class LooperKlineHandler extends Handler {
        WeakReference<MarketProductInfoPresenterImpl> ref;

        public LooperKlineHandler(MarketProductInfoPresenterImpl v) {
            ref = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            MarketProductInfoPresenterImpl v = ref.get();
            if (v == null) {
                return;
            }
            if (msg.what == 1) {
                v.getMarketProductInfo();
            }
        }
    }
}
