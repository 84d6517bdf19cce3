/*
 * Defines the paged customer-list contract: the view supplies the username used for the query and
 * receives ResCustomModel pages, while the presenter offers the first fetch and loadMore.
 */
package com.mivano.module_baibeibase_biz.presenter.my;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResCustomModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface CustomerContract {

    interface View extends IAppPresenterView, IPageView<ResCustomModel> {
        String getUsername();
    }

    interface Presenter extends IAppPresenter {
        void getMyCustomer();
        void loadMore();
    }
}
