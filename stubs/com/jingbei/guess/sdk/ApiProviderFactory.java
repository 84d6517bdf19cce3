// Stand-in for the outside SDK class com.jingbei.guess.sdk.ApiProviderFactory; written from its callers.
package com.jingbei.guess.sdk;

/**
 * Creates the Retrofit API interfaces from the factory's Retrofit.
 */
public class ApiProviderFactory {
    private final AbsRetofitFactory mFactory;

    public ApiProviderFactory(AbsRetofitFactory factory) {
        mFactory = factory;
    }

    protected <T> T create(Class<T> cls) {
        return mFactory.getRetrofit().create(cls);
    }
}
