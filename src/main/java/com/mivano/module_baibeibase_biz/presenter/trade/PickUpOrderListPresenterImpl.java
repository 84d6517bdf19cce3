/*
 * Loads pickup orders page by page through a paging observable that the view drives with start and
 * loadMore. Each page request asks for 20 orders and reads the start and end time from the view
 * when the request is made, so a changed date range takes effect on the next load.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResPickUpOrderItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

public class PickUpOrderListPresenterImpl extends BasePresenter<PickUpOrderListContract.View> implements PickUpOrderListContract.Presenter {


    protected BaibeiPageDataObservable<ResPickUpOrderItemModel> mPageObservable;

    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public PickUpOrderListPresenterImpl(PickUpOrderListContract.View view) {
        super(view);
        // The anonymous subclass captures the view passed to this constructor, so the range
        // getters are called on that instance rather than through a field.
        mPageObservable = new BaibeiPageDataObservable<ResPickUpOrderItemModel>(view) {
            @Override
            protected Observable<List<ResPickUpOrderItemModel>> onCreateObserver(int page) {
                return mTradeApi.getPickUpOrderList("20", page + "", view.getStartTime(), view.getEndTime());
            }

            @Override
            protected void onLoadDataComplete(List<ResPickUpOrderItemModel> datas) {
                super.onLoadDataComplete(datas);
            }
        };
    }


    @Override
    public void start() {
        getPickUpOrderList();
    }

    @Override
    public void getPickUpOrderList() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
