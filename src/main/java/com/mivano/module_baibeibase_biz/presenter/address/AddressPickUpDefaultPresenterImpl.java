/*
 * Fetches the default pick-up address from the trade API as soon as the presenter starts. It
 * passes the resulting model or the error message to the view.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import androidx.annotation.NonNull;

import com.baibei.basic.module.validator.PhoneValidator;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResAddrssModel;

import io.reactivex.Observable;

public class AddressPickUpDefaultPresenterImpl extends BasePresenter<AddressPickUpDefaultContract.View> implements AddressPickUpDefaultContract.Presenter {
    private PhoneValidator mPhoneValidator = new PhoneValidator();

    /**
     * Client taken from the BaibeiApi singleton when the presenter is constructed.
     */
    ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public AddressPickUpDefaultPresenterImpl(AddressPickUpDefaultContract.View v) {
        super(v);
    }

    @Override
    public void start() {
        getDefaultAddress();
    }
    @Override
    public void getDefaultAddress() {
        // Passed through BasePresenter.createObservable before subscribing; the observer bound to
        // mView sends failures to onGetDefaultAddressFailed and the model to
        // onGetDefaultAddressSuccess.
        Observable<ResAddrssModel> observable = mTradeApi.getPickUpAddrInfo();

        createObservable(observable)
                .subscribe(new BaibeiApiDefaultObserver<ResAddrssModel, AddressPickUpDefaultContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AddressPickUpDefaultContract.View view, String msg) {
                        mView.onGetDefaultAddressFailed(msg);
                    }

                    @Override
                    protected void accept(@NonNull AddressPickUpDefaultContract.View view, ResAddrssModel entity) {
                        // The entity is handed over as received, with no null or field check here.
                        mView.onGetDefaultAddressSuccess(entity);
                    }
                });
    }

}
