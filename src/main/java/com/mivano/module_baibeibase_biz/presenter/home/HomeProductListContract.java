/*
 * Declares a paged home product list. The presenter starts or extends the list, and the view, a
 * page view of products, supplies the group id and display count sent with each page request.
 */
package com.mivano.module_baibeibase_biz.presenter.home;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface HomeProductListContract {
    interface Presenter extends IAppPresenter{
        void getHomeMallList();
        void loadMore();
    }

    interface View extends IAppPresenterView,IPageView<ResProductModel> {

        String getGroupId();

        String getDisplayCount();
    }
}
