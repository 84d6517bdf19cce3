/*
 * Loads a home product list one page at a time. A page-data observable asks this presenter for the
 * request of each page number, and the presenter builds it from the view's group id and display
 * count. start and loadMore simply drive that observable.
 */
package com.mivano.module_baibeibase_biz.presenter.home;

import android.text.TextUtils;
import android.widget.Toast;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IHomeApi;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

public class HomeProductListPresenterImpl extends BasePresenter<HomeProductListContract.View> implements HomeProductListContract.Presenter {

    protected BaibeiPageDataObservable<ResProductModel> mPageObservable;
    protected IHomeApi mMallApi = BaibeiApi.getInstance().getHomeApi();

    public HomeProductListPresenterImpl(HomeProductListContract.View view) {
        super(view);
        mPageObservable = new BaibeiPageDataObservable<ResProductModel>(view) {
            @Override
            protected Observable<List<ResProductModel>> onCreateObserver(int currentPage) {
                // The page number is sent as text; for example, page 2 becomes "2". The group id
                // and display count are re-read from the view for every page.
                return getHomeMallList(currentPage+"",view.getGroupId(),view.getDisplayCount());
            }

            @Override
            protected void onLoadDataComplete(List<ResProductModel> data) {
                super.onLoadDataComplete(data);
            }
        };
    }

    public Observable<List<ResProductModel>> getHomeMallList(String page,String groupId,String displayCount) {
        if(TextUtils.isEmpty(groupId)){
            Toast.makeText(mContext,"分组ID为空", Toast.LENGTH_SHORT).show();
            // With an empty group id the user sees a toast and no request is built for that page.
            return null;
        }
        // The third argument is fixed at "20" for every page.
        return mMallApi.getHomeMallList(groupId,displayCount, "20",page);
    }

    @Override
    public void start() {
        getHomeMallList();
    }

    @Override
    public void getHomeMallList() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
