/*
 * Pairs a view and presenter for fetching the default pick-up address, with results coming back
 * through a success and a failure callback.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public class AddressPickUpDefaultContract {
    public interface View extends IAppPresenterView {
        void onGetDefaultAddressSuccess(ResAddrssModel entity);
        void onGetDefaultAddressFailed(String msg);
    }


    public interface Presenter extends IAppPresenter{
        void getDefaultAddress();
    }
}
