/*
 * Confirms receipt of the view's order with one request per receiverConfirm() call. The Empty
 * response means the result only signals success or failure to the view.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;

/**
 * 确认收货：只在 receiverConfirm() 时请求
 */
public class OrderReceiverPresenterImpl extends BasePresenter<OrderReceiverContract.View> implements OrderReceiverContract.Presenter {
    /**
     * Taken from BaibeiApi.getInstance() when the presenter is created.
     */
    protected IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();

    public OrderReceiverPresenterImpl(OrderReceiverContract.View view) {
        super(view);
    }

    @Override
    public void receiverConfirm() {
        // The order number is read from the view when the call is made; nothing here prevents a
        // repeated tap from sending a second request.
        createObservable(mShopCartApi.receiverConfirm(mView.getOrderNo())).subscribe(new BaibeiApiDefaultObserver<Empty, OrderReceiverContract.View>(mView) {
            @Override
            protected void onError(@NonNull OrderReceiverContract.View view, String msg) {
                view.onReceiverConfirmFailed(msg);
            }

            @Override
            protected void accept(@NonNull OrderReceiverContract.View view, Empty empty) {
                view.onReceiverConfirmSuccess();
            }
        });
    }
}
