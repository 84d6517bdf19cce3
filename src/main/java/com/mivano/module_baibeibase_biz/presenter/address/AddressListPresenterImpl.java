/*
 * Loads addresses page by page through a BaibeiPageDataObservable built in the constructor. That
 * observable asks for each page by index and feeds the results to the paged view. start() and
 * getAddressList() hand off to its start, and loadMore() to its loadMore.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

public class AddressListPresenterImpl extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {
    IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();
    protected BaibeiPageDataObservable<ResAddrssModel> mPageObservable;

    public AddressListPresenterImpl(AddressListContract.View v) {
        super(v);
        mPageObservable = new BaibeiPageDataObservable<ResAddrssModel>(v) {
            @Override
            protected Observable<List<ResAddrssModel>> onCreateObserver(int pageIndex) {
                // The view's type is read on every page request, so a type change applies from the
                // next page on.
                return getAddressList(v.getType(), pageIndex);
            }

            @Override
            protected void onLoadDataComplete(List<ResAddrssModel> list) {
                super.onLoadDataComplete(list);
            }
        };
    }

    private Observable<List<ResAddrssModel>> getAddressList(String addrType, int pageIndex) {
        if (AddressListContract.View.TYPE_PICK_UP.equals(addrType)) {
            // Page size is fixed at 20, and size and index go to the API as strings; pick-up type
            // uses the pick-up endpoint, anything else the normal one.
            return mUserApi.getAddressListPickUp("20", pageIndex + "");
        } else {
            return mUserApi.getAddressList("20", pageIndex + "");
        }
    }


    @Override
    public void start() {
        getAddressList();
    }

    @Override
    public void getAddressList() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
