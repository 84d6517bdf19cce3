/*
 * Declares the contract for the pickup order list screen: the presenter loads the first or next
 * page, and the view supplies the start and end time that filter each request.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResPickUpOrderItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface PickUpOrderListContract {
    interface Presenter extends IAppPresenter {
        /**
         * 获取提货订单列表
         */
        void getPickUpOrderList();

        void loadMore();
    }

    interface View extends IAppPresenterView, IPageView<ResPickUpOrderItemModel> {
        String getStartTime();

        String getEndTime();
    }
}
