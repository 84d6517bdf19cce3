/*
 * Drives paged loading. A subclass supplies one Observable per page number, and load subscribes on
 * the io scheduler, delivers on the main thread, and appends each non-empty page to a shared list.
 * mPage advances only after a page arrives with data, so a failed loadMore asks for the same next
 * page again. Each load disposes the previous subscription first, so only the newest request
 * reaches the view.
 */
package com.mivano.module_baibeibase.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baibei.basic.IPageView;
import com.baibei.sdk.ApiException;
import com.mivano.module_baibeibase.http.ApiStateCode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 分页数据：start() 从第一页加载，loadMore() 加载下一页；每页累加后把全部数据交给 View。
 * 第一页为空或失败 -> onEmptyData，之后的页为空或失败 -> onNoMoreData，登录过期 -> onLoginExpired；
 * View 所在的页面（Activity / Fragment）销毁时取消进行中的请求，之后的回复不再到达 View
 */
public abstract class BaibeiPageDataObservable<T> {

    private final IPageView<T> mPageView;
    /**
     * Accumulates every page since the last start; the same list instance is handed to the view on
     * every update.
     */
    private final List<T> mDataList = new ArrayList<>();
    /**
     * Last page loaded with data; it is 0 before any success, so the first loadMore asks for page
     * 1.
     */
    private int mPage;
    private Disposable mDisposable;

    public BaibeiPageDataObservable(IPageView<T> view) {
        mPageView = view;
        // Only views that are LifecycleOwners get their request disposed on destroy; for any other
        // view nothing disposes it.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && mDisposable != null) mDisposable.dispose();
            });
        }
    }

    /**
     * Returning null counts as a failure with no code: on page 1 it reports empty data, on later
     * pages no more data.
     */
    protected abstract Observable<List<T>> onCreateObserver(int page);

    protected void onLoadDataComplete(List<T> list) {
        mPageView.onLoadData(list);
    }

    public void start() {
        // The list is cleared before the request, so it is already empty even if page 1 then
        // fails.
        mDataList.clear();
        load(1);
    }

    public void loadMore() {
        load(mPage + 1);
    }

    private void load(int page) {
        // Dispose the earlier request so a slow older page cannot append after a newer one.
        if (mDisposable != null) mDisposable.dispose();
        Observable<List<T>> observable = onCreateObserver(page);
        if (observable == null) {
            onFailed(page, null, null);
            return;
        }
        mDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty or null page counts as NOT_MORE: on page 1 the view gets
                    // onEmptyData(null), on later pages onNoMoreData.
                    if (list == null || list.isEmpty()) {
                        onFailed(page, ApiStateCode.NOT_MORE, null);
                        return;
                    }
                    mPage = page;
                    mDataList.addAll(list);
                    onLoadDataComplete(mDataList);
                }, e -> {
                    // Only an ApiException carries a code and server message; any other error
                    // shows the generic network message.
                    String code = e instanceof ApiException ? ((ApiException) e).getCode() : null;
                    onFailed(page, code, e instanceof ApiException ? e.getMessage() : "网络异常，请稍后重试");
                });
    }

    private void onFailed(int page, String code, String msg) {
        // Token expiry is checked before the page position, e.g. an expired token on page 3 calls
        // onLoginExpired, not onNoMoreData.
        if (ApiStateCode.TOKEN_EXPIRED.equals(code)) {
            mPageView.onLoginExpired();
        } else if (page <= 1) {
            mPageView.onEmptyData(msg);
        } else {
            mPageView.onNoMoreData();
        }
    }
}
