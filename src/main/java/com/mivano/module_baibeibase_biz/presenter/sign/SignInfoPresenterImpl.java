/*
 * Presenter that asks the user API whether this is the first signing and turns the boolean answer
 * into one of two view callbacks. Nothing is requested on construction. Each isSignFirst call
 * wraps the API observable with createObservable from BasePresenter and delivers it through a
 * BaibeiApiDefaultObserver bound to mView.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResSignInfoModel;

/**
 * 查询是否首次签约：只在 isSignFirst() 时请求
 */
public class SignInfoPresenterImpl extends BasePresenter<SignInfoContract.View> implements SignInfoContract.Presenter {
    /**
     * Taken from the BaibeiApi singleton when the presenter is built; it is protected, so
     * subclasses can read or replace it.
     */
    protected IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();

    public SignInfoPresenterImpl(SignInfoContract.View view) {
        super(view);
    }

    @Override
    public void isSignFirst() {
        createObservable(mUserApi.isSignFirst()).subscribe(new BaibeiApiDefaultObserver<ResSignInfoModel, SignInfoContract.View>(mView) {
            @Override
            protected void onError(@NonNull SignInfoContract.View view, String message) {
                view.onIsSignFirstFailed(message);
            }

            @Override
            protected void accept(@NonNull SignInfoContract.View view, ResSignInfoModel model) {
                // signFirst picks the branch: true calls onIsSignFirst and false calls
                // onIsNotSignFirst, while a failed request goes to onError instead.
                if (model.signFirst) {
                    view.onIsSignFirst();
                } else {
                    view.onIsNotSignFirst();
                }
            }
        });
    }
}
