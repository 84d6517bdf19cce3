/*
 * Loads the pickup list page by page through a paging observable that the view drives with start
 * and loadMore. Each page request asks for 20 items and reads the start and end time from the view
 * when the request is made, so a changed date range takes effect on the next load.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

public class PickUpListPresenterImpl extends BasePresenter<PickUpListContract.View> implements PickUpListContract.Presenter {


    protected BaibeiPageDataObservable<ResPickUpItemModel> mPageObservable;

    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public PickUpListPresenterImpl(PickUpListContract.View view) {
        super(view);
        mPageObservable = new BaibeiPageDataObservable<ResPickUpItemModel>(view) {
            @Override
            protected Observable<List<ResPickUpItemModel>> onCreateObserver(int page) {
                // The page size goes out as the string "20", and the page number is turned into a
                // string by concatenation.
                return mTradeApi.getPickUpList("20", page + "", view.getStartTime(), view.getEndTime());
            }

            @Override
            protected void onLoadDataComplete(List<ResPickUpItemModel> datas) {
                super.onLoadDataComplete(datas);
            }
        };
    }


    @Override
    public void start() {
        getPickUpList();
    }

    @Override
    public void getPickUpList() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
