/*
 * Presenter that fetches the trade home banner and passes it to the view as a list. start and
 * getTradeBannerList send the same request, so the view may trigger it through either one. Each
 * call subscribes anew through createObservable and a BaibeiApiDefaultObserver bound to mView.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResTradeBannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易首页：start() 加载轮播图
 */
public class TradeHomePresenterImpl extends BasePresenter<TradeHomeContract.View> implements TradeHomeContract.Presenter {
    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public TradeHomePresenterImpl(TradeHomeContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getTradeBannerList();
    }

    @Override
    public void getTradeBannerList() {
        // The API yields one ResTradeBannerModel, not a list, and errors are passed on to
        // onGetTradeBannerListFailed.
        createObservable(mTradeApi.getTradeHomeBannerList()).subscribe(new BaibeiApiDefaultObserver<ResTradeBannerModel, TradeHomeContract.View>(mView) {
            @Override
            protected void onError(@NonNull TradeHomeContract.View view, String errMsg) {
                view.onGetTradeBannerListFailed(errMsg);
            }

            @Override
            protected void accept(@NonNull TradeHomeContract.View view, ResTradeBannerModel model) {
                // 接口只返回一个轮播项，包成列表交给界面
                List<ResTradeBannerModel> list = new ArrayList<>();
                // A null body gives an empty list rather than a list holding null, so on success
                // the view gets size 1 for a banner and size 0 for none.
                if (model != null) {
                    list.add(model);
                }
                view.onGetTradeBannerListSuccess(list);
            }
        });
    }
}
