/*
 * View supplies the product trade number; the presenter reports the latest trade info or an error
 * message.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import com.mivano.module_baibeibase.model.ResKlineTradeProductInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 产品最新交易信息（买卖档位）
 */
public interface MarketProductInfoContract {
    interface View extends IAppPresenterView {
        String getProductTradeNo();

        void onGetMarketProductInfoFailed(String errorMsg);

        void onGetMarketProductInfoSuccess(ResKlineTradeProductInfoModel model);
    }

    interface Presenter extends IAppPresenter {
        void getMarketProductInfo();
    }
}
