/*
 * Contract for taking an existing listing. The presenter loads details by the view's listing id
 * and fills the view with a ResTradeProductListingInfoModel. preTrade and trade then use the
 * count, direction and selected ResTradeListingItemModel from the view. The results are a plain
 * tip dialog, a timeout tip dialog, a failure message or success.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.model.ResTradeProductListingInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 摘牌：查看挂牌详情，确认后按挂牌单成交
 */
public interface DelistDetailContract {
    interface View extends IAppPresenterView {
        String getListingId();

        void onGetListingDetailInfoFailed(String errorMsg);

        void onGetListingDetailInfoSuccess(ResTradeProductListingInfoModel model);

        String getCount();

        /**
         * "sell" 卖出，其他为买入
         */
        String getTradeDirection();

        ResTradeListingItemModel getTpListingInfoModel();

        void onTradeFailed(String errorMsg);

        void onShowTradeDialog(String tip);

        void onShowTradeInfoTimeoutDialog(String tip);

        void onTradeSuccess();
    }

    interface Presenter extends IAppPresenter {
        void getListingSellDetailInfo();

        void preTrade();

        void trade();
    }
}
