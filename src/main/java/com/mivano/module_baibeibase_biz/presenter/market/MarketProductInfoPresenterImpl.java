/*
 * Fetches the product trade info for the view's trade number and keeps polling. After each
 * response, success or failure, mHandler is sent message 1 with a LOOPER_INTERVAL delay.
 * getMarketProductInfo and destroy both remove any pending message 1, so only one is ever queued.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IMarketApi;
import com.mivano.module_baibeibase.model.ResKlineTradeProductInfoModel;

/**
 * 产品最新交易信息：start() 加载，每次返回后由 LooperKlineHandler 定时再取，destroy() 停止
 */
public class MarketProductInfoPresenterImpl extends BasePresenter<MarketProductInfoContract.View> implements MarketProductInfoContract.Presenter {
    // 轮询间隔（毫秒）
    static final long LOOPER_INTERVAL = 5000;
    /**
     * Taken from BaibeiApi.getInstance() when the presenter is created.
     */
    protected IMarketApi mMarketApi = BaibeiApi.getInstance().getMarketApi();
    /**
     * Uses message code 1 for polling; the same code is used in every send and remove in this
     * class.
     */
    MarketListPresenterImpl.LooperKlineHandler mHandler = new MarketListPresenterImpl.LooperKlineHandler(this);

    public MarketProductInfoPresenterImpl(MarketProductInfoContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getMarketProductInfo();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removes the queued message so no poll is scheduled after destroy.
        mHandler.removeMessages(1);
    }

    @Override
    public void getMarketProductInfo() {
        // Drops any pending poll first, so a manual call doesn't leave a second message in the
        // queue.
        mHandler.removeMessages(1);
        createObservable(mMarketApi.getTradeProductInfo(mView.getProductTradeNo())).subscribe(new BaibeiApiDefaultObserver<ResKlineTradeProductInfoModel, MarketProductInfoContract.View>(mView) {
            @Override
            protected void onError(@NonNull MarketProductInfoContract.View view, String errorMsg) {
                // The next message is posted before the view callback, so polling continues even
                // if the callback throws.
                mHandler.sendEmptyMessageDelayed(1, LOOPER_INTERVAL);
                view.onGetMarketProductInfoFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull MarketProductInfoContract.View view, ResKlineTradeProductInfoModel model) {
                mHandler.sendEmptyMessageDelayed(1, LOOPER_INTERVAL);
                view.onGetMarketProductInfoSuccess(model);
            }
        });
    }
}
