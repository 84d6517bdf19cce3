/*
 * Loads the user's customer list page by page through a BaibeiPageDataObservable bound to the
 * view. start and getMyCustomer delegate to the observable's start, loadMore delegates to its
 * loadMore, and the request hook calls the user API for each page.
 */
package com.mivano.module_baibeibase_biz.presenter.my;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResCustomModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

public class CustomerPresenterImpl extends BasePresenter<CustomerContract.View> implements CustomerContract.Presenter {

    IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();
    protected BaibeiPageDataObservable<ResCustomModel> mPageObservable;

    public CustomerPresenterImpl(CustomerContract.View view) {
        super(view);
        mPageObservable = new BaibeiPageDataObservable<ResCustomModel>(view) {
            @Override
            protected Observable<List<ResCustomModel>> onCreateObserver(int pageNumber) {
                // The username is read from the view on every page request, so a change in the
                // view applies to later pages; "20" and the page number are sent as strings.
                return mUserApi.getMyCustomer(view.getUsername(), "20", pageNumber + "");
            }

            @Override
            protected void onLoadDataComplete(List<ResCustomModel> listData) {
                super.onLoadDataComplete(listData);
            }
        };
    }

    @Override
    public void start() {
        getMyCustomer();
    }

    @Override
    public void getMyCustomer() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
