/*
 * Paged order list. mPageObservable asks onCreateObserver for each page and delivers the results
 * to the view, which acts as an IPageView. start triggers the first load and loadMore triggers the
 * following pages.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.model.ResOrderListItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的订单：start() 从第一页加载，每页 20 条
 */
public class OrderListPresenterImpl extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
    protected BaibeiPageDataObservable<ResOrderListItemModel> mPageObservable;

    public OrderListPresenterImpl(OrderListContract.View view) {
        super(view);
        mPageObservable = new BaibeiPageDataObservable<ResOrderListItemModel>(view) {
            @Override
            protected Observable<List<ResOrderListItemModel>> onCreateObserver(int page) {
                // Page size and page number are sent as strings; status is read from the view on
                // every page, so a new status takes effect on the next start().
                return getApiProvider().getUserApi().getOrderList("20", page + "", view.getStatus());
            }
        };
    }

    @Override
    public void start() {
        mPageObservable.start();
    }

    @Override
    public void loadMore() {
        mPageObservable.loadMore();
    }
}
