/*
 * Contract whose presenter loads the trade home banners and gives the view either an error message
 * or a list of ResTradeBannerModel, which can be empty.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.model.ResTradeBannerModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

/**
 * 交易首页轮播图
 */
public interface TradeHomeContract {
    interface View extends IAppPresenterView {
        void onGetTradeBannerListFailed(String errMsg);

        void onGetTradeBannerListSuccess(List<ResTradeBannerModel> list);
    }

    interface Presenter extends IAppPresenter {
        void getTradeBannerList();
    }
}
