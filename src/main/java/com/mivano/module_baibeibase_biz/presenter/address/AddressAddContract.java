/*
 * Pairs the view and presenter for saving or deleting an address. The presenter pulls the form,
 * its type and its big type from the view. It reports save, delete and area-data results back
 * through the paired success and failure callbacks.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import com.rae.widget.dialog.model.LocationProvinceInfoBean;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public class AddressAddContract {
    public interface View extends IAppPresenterView {
        ResAddrssModel getAddressInfo();
        String getType();
        /**
         * Compared with AddressListContract.View.TYPE_PICK_UP to choose pick-up or normal
         * endpoints.
         */
        String getBigType();
        void onUpdateAddressSuccess();
        /**
         * type is 1 for name, 2 for mobile and 3 for address on validation failures, and -1 for
         * request errors.
         */
        void onUpdateAddressFailed(int type, String message);
        void onDeleteAddrSuccess();
        void onDeleteAddrFailed(String msg);
        void onLoadAreaDataSuccess(List<LocationProvinceInfoBean> list);
        void onLoadAreaDataFailed(String msg);
    }


    public interface Presenter extends IAppPresenter{
        void addAddress();
        void deleteAddr();
    }
}
