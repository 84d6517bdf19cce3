/*
 * Presenter that loads home mall data as soon as start() runs. getHomeMall wraps the home API call
 * with createObservable and sends the result through BaibeiApiDefaultObserver. accept leads to
 * onGetHomeMallSuccess, and onError leads to onGetHomeMallFailed.
 */
package com.mivano.module_baibeibase_biz.presenter.home;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.model.ResHomeModel;

/**
 * 首页：start() 取商品分组
 */
public class HomePresenterImpl extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenterImpl(HomeContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getHomeMall();
    }

    @Override
    public void getHomeMall() {
        // Each call starts a new request; repeated calls are not merged or cancelled here.
        createObservable(getApiProvider().getHomeApi().getHomeMall()).subscribe(new BaibeiApiDefaultObserver<ResHomeModel, HomeContract.View>(mView) {
            @Override
            protected void onError(@NonNull HomeContract.View view, String msg) {
                view.onGetHomeMallFailed(msg);
            }

            @Override
            protected void accept(@NonNull HomeContract.View view, ResHomeModel model) {
                view.onGetHomeMallSuccess(model);
            }
        });
    }
}
