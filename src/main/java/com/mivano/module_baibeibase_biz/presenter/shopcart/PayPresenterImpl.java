/*
 * Loads the available payment channels when started, and pays an order from the account balance,
 * passing each outcome back to the PayContract view. Both requests go through the presenter's
 * createObservable and a BaibeiApiDefaultObserver, whose onError and accept callbacks forward to
 * the matching view methods. The balance payment reads the order id from the view first and shows
 * a loading indicator for the duration of the request.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResPayTypeModel;
import com.mivano.module_baibeibase.utils.LoadingUtils;

import java.util.List;

public class PayPresenterImpl extends BasePresenter<PayContract.View> implements PayContract.Presenter{
    protected IShopCartApi mShopCartApi;

    public PayPresenterImpl(PayContract.View view) {
        super(view);
        // The API handle is fetched once per presenter and shared by both requests.
        mShopCartApi = BaibeiApi.getInstance().getShopCartApi();
    }

    @Override
    public void start() {
        // Starting only loads the channel list; a payment is made only when payByBlance is called.
        getPayChannelList();
    }

    @Override
    public void getPayChannelList() {
        createObservable(mShopCartApi.getPayChannelList()).subscribe(new BaibeiApiDefaultObserver<List<ResPayTypeModel>, PayContract.View>(mView) {
            @Override
            protected void onError(@NonNull PayContract.View view, String msg) {
                mView.onGetPayChannelListFailed(msg);
            }

            @Override
            protected void accept(@NonNull PayContract.View view, List<ResPayTypeModel> resPayTypeModels) {
                mView.onGetPayChannelListSuccess(resPayTypeModels);
            }
        });
    }

    @Override
    public void payByBlance() {
        // The order id comes from the view at call time, so the view must hold it before payment
        // starts.
        String orderId = mView.getOrderId();
        LoadingUtils.form(mContext).showLoading();
        // doFinally runs when the request terminates or is disposed, so the indicator shown just
        // above is hidden after success and failure alike.
        createObservable(mShopCartApi.payByBalance(orderId,"")).doFinally(()->{
            LoadingUtils.form(mContext).hideLoading();
        }).subscribe(new BaibeiApiDefaultObserver<PaySuccessInfoModel, PayContract.View>(mView) {
            @Override
            protected void onError(@NonNull PayContract.View view, String msg) {
                mView.onPayByBlanceFailed(msg);
            }

            @Override
            protected void accept(@NonNull PayContract.View view, PaySuccessInfoModel paySuccessInfoModel) {
                // The channel code is overwritten with an empty string before the result reaches
                // the view, marking the payment as made without a payment channel.
                paySuccessInfoModel.payChannelCode = "";//余额
                mView.onPayByBlanceSuccess(paySuccessInfoModel);
            }
        });
    }
}
