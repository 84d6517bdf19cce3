/*
 * Polls the full market list. Each result goes to the view, then onRequestCompleted schedules
 * message 1 after mDelayTime, and LooperKlineHandler answers that message by calling
 * getMarketProductList again. The list therefore refreshes every five seconds until destroy
 * removes the pending message and drops the handler. isFirst makes request errors show the empty
 * state only until the first request has finished.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.rae.swift.Rx;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResMarketItemModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class MarketListPresenterImplV2 extends BasePresenter<MarketListContractV2.View> implements MarketListContractV2.Presenter {
    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();
    LooperKlineHandler mHandler;
    /**
     * Stays true until any request completes, whether it succeeded or failed; after that, errors
     * leave the shown list in place.
     */
    boolean isFirst = true;
    private long mDelayTime = 5000L;

    public MarketListPresenterImplV2(MarketListContractV2.View view) {
        super(view);
        mHandler = new LooperKlineHandler(this);
    }

    @Override
    public void start() {
        getMarketProductList();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mHandler != null) {
            // Cancels the pending refresh so no further request is scheduled once the presenter is
            // torn down.
            mHandler.removeMessages(1);
            mHandler = null;
        }
    }

    @Override
    public void getMarketProductList() {
        createObservable(mTradeApi.getMarketListV2()).subscribe(new BaibeiApiDefaultObserver<List<ResMarketItemModel>, MarketListContractV2.View>(mView) {
            @Override
            protected void onError(@NonNull MarketListContractV2.View view, String message) {
                if (isFirst) {
                    view.onEmptyData(message);
                }
                onRequestCompleted();
            }

            @Override
            protected void accept(@NonNull MarketListContractV2.View view, List<ResMarketItemModel> listData) {
                if (Rx.isEmpty(listData)) {
                    // An empty list shows the empty state on every poll, unlike errors, which do
                    // so only before the first completed request.
                    view.onEmptyData("数据为空");
                } else {
                    view.onLoadData(listData);
                }
                onRequestCompleted();
            }
        });
    }

    private void onRequestCompleted() {
        isFirst = false;
        // Clearing first keeps only one refresh pending even if requests overlap, so the polling
        // does not multiply.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, mDelayTime);
    }

    public static class LooperKlineHandler extends Handler {
        WeakReference<MarketListPresenterImplV2> ref;

        public LooperKlineHandler(MarketListPresenterImplV2 v) {
            ref = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            MarketListPresenterImplV2 v = ref.get();
            if (v == null) {
                return;
            }
            if (msg.what == 1) {
                v.getMarketProductList();
            }
        }
    }
}
