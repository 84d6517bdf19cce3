// Stand-in for the outside SDK class com.jingbei.guess.sdk.AbsRetofitFactory; written from its callers.
package com.jingbei.guess.sdk;

import retrofit2.Retrofit;

public abstract class AbsRetofitFactory {
    public abstract Retrofit getRetrofit();
}
