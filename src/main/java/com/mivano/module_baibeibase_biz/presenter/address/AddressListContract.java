/*
 * Pairs a paged address-list view with its presenter. The view's getType() is compared with
 * TYPE_PICK_UP to pick the list; any other value gets normal addresses.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

public class AddressListContract {
    public interface View extends IAppPresenterView, IPageView<ResAddrssModel> {
        /**
         * The add presenter compares its big type against these same constants.
         */
        String TYPE_NORMAL = "normalAddr";
        String TYPE_PICK_UP = "pickUpAddr";

        String getType();
    }


    public interface Presenter extends IAppPresenter{
        void getAddressList();
        void loadMore();
    }
}
