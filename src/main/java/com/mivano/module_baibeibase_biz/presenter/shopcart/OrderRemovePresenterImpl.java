/*
 * Removes the view's order with one request per removeOrder() call. The Empty response carries no
 * data, so the view only learns whether it succeeded.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;

/**
 * 删除订单：只在 removeOrder() 时请求
 */
public class OrderRemovePresenterImpl extends BasePresenter<OrderRemoveContract.View> implements OrderRemoveContract.Presenter {
    /**
     * Taken from BaibeiApi.getInstance() when the presenter is created.
     */
    protected IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();

    public OrderRemovePresenterImpl(OrderRemoveContract.View view) {
        super(view);
    }

    @Override
    public void removeOrder() {
        // The order number is read from the view at call time, so it must already be set before
        // removeOrder runs.
        createObservable(mShopCartApi.removeOrder(mView.getOrderNo())).subscribe(new BaibeiApiDefaultObserver<Empty, OrderRemoveContract.View>(mView) {
            @Override
            protected void onError(@NonNull OrderRemoveContract.View view, String msg) {
                view.onRemoveOrderFailed(msg);
            }

            @Override
            protected void accept(@NonNull OrderRemoveContract.View view, Empty empty) {
                view.onRemoveOrderSuccess();
            }
        });
    }
}
