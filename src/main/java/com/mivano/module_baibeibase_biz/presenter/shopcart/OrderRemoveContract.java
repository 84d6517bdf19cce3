/*
 * View supplies the order number and learns whether removing that order succeeded.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 删除订单
 */
public interface OrderRemoveContract {
    interface View extends IAppPresenterView {
        String getOrderNo();

        void onRemoveOrderSuccess();

        void onRemoveOrderFailed(String msg);
    }

    interface Presenter extends IAppPresenter {
        void removeOrder();
    }
}
