// Stand-in for the outside SDK interface com.baibei.basic.IPageView; written from its callers.
package com.baibei.basic;

import java.util.List;

/**
 * Callbacks of a paged list view.
 */
public interface IPageView<T> {
    void onNoMoreData();

    void onEmptyData(String msg);

    void onLoadData(List<T> list);

    void onLoginExpired();

    void onRetry();
}
