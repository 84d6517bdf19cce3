/*
 * Defines the paged market-list contract: the view receives ResMarketItemModel pages through
 * IPageView, and the presenter offers a first fetch and loadMore for further pages.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface MarketListContract {
    interface View extends IAppPresenterView, IPageView<ResMarketItemModel> {
    }

    interface Presenter extends IAppPresenter {
        void getMarketProductList();
        void loadMore();
    }
}
