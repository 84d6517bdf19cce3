/*
 * Contract for posting a listing. getListingInfo is keyed by the view's info type and product
 * trade number, and setViewAboutWsPush hands a fresh model back to the view. preTradeListing and
 * tradeListing read the count, direction, price, anonymity flag and request model from the view,
 * then end in a tip dialog, a failure message or sell success.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.model.ResTradeListingInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 挂牌：加载挂牌信息（随行情推送更新），确认后提交挂牌
 */
public interface ListingContract {
    interface View extends IAppPresenterView {
        String getListingInfoType();

        String getProductTradeNo();

        void onGetListingInfoFailed(String errorMsg);

        void onGetListingInfoSuccess(ResTradeListingInfoModel model);

        ResTradeListingInfoModel getReqModel();

        String getCount();

        /**
         * "buy" 买入，其他为卖出
         */
        String getTradeDirection();

        String getPrice();

        boolean isAnonymous();

        void onTradeFailed(String errorMsg);

        void onShowTradeTipDialog(String tip);

        void onTradeSellSuccess();

        void setViewAboutWsPush(ResTradeListingInfoModel model);
    }

    interface Presenter extends IAppPresenter {
        void getListingInfo();

        void preTradeListing();

        void tradeListing();
    }
}
