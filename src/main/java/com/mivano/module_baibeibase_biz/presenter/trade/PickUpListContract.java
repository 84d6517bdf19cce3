/*
 * Declares the contract between the pickup list screen and its presenter: the presenter loads the
 * first page or the next page, and the view supplies the start and end time that filter each
 * request.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface PickUpListContract {
    interface Presenter extends IAppPresenter {
        /**
         * 获取提货列表
         */
        void getPickUpList();

        void loadMore();
    }

    interface View extends IAppPresenterView, IPageView<ResPickUpItemModel> {
        String getStartTime();

        String getEndTime();
    }
}
