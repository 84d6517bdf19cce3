/*
 * Defines a non-paged market-list contract: the presenter fetches the whole list, and the view
 * either shows the items or an empty state with a message.
 */
package com.mivano.module_baibeibase_biz.presenter.market;

import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface MarketListContractV2 {
    interface View extends IAppPresenterView {
        void onEmptyData(String message);
        void onLoadData(List<ResMarketItemModel> listData);
    }

    interface Presenter extends IAppPresenter {
        void getMarketProductList();
    }
}
