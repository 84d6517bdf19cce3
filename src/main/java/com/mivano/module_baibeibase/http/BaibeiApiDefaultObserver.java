/*
 * RxJava observer base that sends each result to accept(view, data) and each error to
 * onError(view, message), using the view given at construction. Errors that are not an
 * ApiException are wrapped in one with code "-1" and a generic network-error message. If that view
 * was null, both callbacks are skipped.
 */
package com.mivano.module_baibeibase.http;

import androidx.annotation.NonNull;

import com.baibei.sdk.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口默认回调：成功 accept(view, data)，失败 onError(ApiException) 再到 onError(view, msg)；View 已释放时不回调
 */
public abstract class BaibeiApiDefaultObserver<T, V> implements Observer<T> {

    private final V mObserverView;

    public BaibeiApiDefaultObserver(V view) {
        mObserverView = view;
    }

    protected abstract void onError(@NonNull V view, String message);

    protected abstract void accept(@NonNull V view, T data);

    public void onError(ApiException e) {
        if (mObserverView != null) onError(mObserverView, e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (mObserverView != null) accept(mObserverView, t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException("-1", "网络异常，请稍后重试"));
    }

    @Override
    public void onComplete() {
    }
}
