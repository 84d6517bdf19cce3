/*
 * Lazily builds one shared IApiProvider on first use; the synchronized getter stops concurrent
 * first calls from creating two.
 */
package com.mivano.module_baibeibase.http;

/**
 * 接口入口：BaibeiApi.getInstance().getXxxApi()
 */
public class BaibeiApi {
    private static IApiProvider sInstance;

    public static synchronized IApiProvider getInstance() {
        if (sInstance == null) {
            sInstance = new BaibeiApiProviderFactory(new DefaultRefrofitFactory());
        }
        return sInstance;
    }
}
