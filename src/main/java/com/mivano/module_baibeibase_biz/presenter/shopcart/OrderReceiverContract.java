/*
 * View supplies the order number and learns whether confirming receipt of that order succeeded.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 确认收货
 */
public interface OrderReceiverContract {
    interface View extends IAppPresenterView {
        String getOrderNo();

        void onReceiverConfirmSuccess();

        void onReceiverConfirmFailed(String msg);
    }

    interface Presenter extends IAppPresenter {
        void receiverConfirm();
    }
}
