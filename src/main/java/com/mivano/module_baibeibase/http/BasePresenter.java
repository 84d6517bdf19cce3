/*
 * Presenter base holding the view and its context. Requests built through createObservable run on
 * the io scheduler, deliver on the main thread and are tracked. cancelRequest disposes every
 * tracked request, and destroy does that too and drops the view.
 */
package com.mivano.module_baibeibase.http;

import android.content.Context;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 基类：请求在 io 线程执行、主线程回调，destroy 时取消全部请求并释放 View
 */
public abstract class BasePresenter<V extends IAppPresenterView> implements IAppPresenter {

    protected V mView;
    protected Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        mView = view;
        mContext = view == null ? null : view.getContext();
    }

    protected <T> Observable<T> createObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add);
    }

    protected IApiProvider getApiProvider() {
        return BaibeiApi.getInstance();
    }

    /**
     * 取消进行中的请求
     */
    protected void cancelRequest() {
        // clear rather than dispose keeps the container usable, so requests started after a cancel
        // are still tracked.
        mDisposables.clear();
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        cancelRequest();
        mView = null;
    }
}
