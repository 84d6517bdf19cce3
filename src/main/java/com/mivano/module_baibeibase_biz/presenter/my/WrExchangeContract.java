/*
 * View supplies the count and receives the fee info, tip text, the submit dialog text and the
 * submit result. Presenter fetches the fee info, calculates integral from a warehouse receipt
 * number, and runs preSubmit and submit.
 */
package com.mivano.module_baibeibase_biz.presenter.my;

import com.mivano.module_baibeibase.model.ResWrExchangeFeeInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 红木券提取仓单
 */
public interface WrExchangeContract {
    interface View extends IAppPresenterView {
        void onGetWrExchangeFeeInfoFailed(String errorMsg);

        void onGetWrExchangeFeeInfoSuccess(ResWrExchangeFeeInfoModel model);

        void onShowTips(String tips);

        String getCount();

        void onSubmitFailed(String errorMsg);

        void onShowSubmitDialog(String tips);

        void onSubmitSuccess();
    }

    interface Presenter extends IAppPresenter {
        void getWrExchangeFeeInfo();

        void calcIntegral(String wrNumber);

        void preSubmit();

        void submit();
    }
}
