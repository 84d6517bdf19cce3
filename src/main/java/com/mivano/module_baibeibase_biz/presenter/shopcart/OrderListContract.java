/*
 * View is also an IPageView of order items, so the page observable delivers its pages directly to
 * it.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResOrderListItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 我的订单：按状态分页
 */
public interface OrderListContract {
    /**
     * Only loadMore is declared here; start comes from IAppPresenter.
     */
    interface Presenter extends IAppPresenter {
        void loadMore();
    }

    /**
     * getStatus is read on every page request.
     */
    interface View extends IAppPresenterView, IPageView<ResOrderListItemModel> {
        /**
         * all / wait / undelivery / deliveryed / completed / cancel
         */
        String getStatus();
    }
}
