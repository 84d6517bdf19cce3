/*
 * Declares the pick-up exchange screen. The view supplies the selected item with its address and
 * count and is told the result, and the presenter's exchange sends the request.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public interface ExchangeProductOptionContract {

    interface View extends IAppPresenterView {
        ResPickUpItemModel getPickUpItemModel();

        void onExchangeSuccess();

        void onExchangeFailed(String msg);
    }

    interface Presenter extends IAppPresenter {
        void exchange();
    }
}
