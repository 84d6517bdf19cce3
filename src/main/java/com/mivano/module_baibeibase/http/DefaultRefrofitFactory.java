/*
 * Configures the HTTP stack: the base URL follows ApiConstant's local-debug flag, and the OkHttp
 * builder from the superclass gets a request and a response interceptor. The client and Retrofit
 * builders pass through unchanged.
 */
package com.mivano.module_baibeibase.http;

import androidx.annotation.NonNull;

import com.baibei.sdk.SdkConfig;
import com.jingbei.guess.sdk.AbsBaseRetrofitFactory;
import com.mivano.module_baibeibase.http.interceptor.BaibeiRequestInterceptorV2;
import com.mivano.module_baibeibase.http.interceptor.BaibeiResponseInterceptorV2;
import com.mivano.module_baibeibase.ui.BaibeiBaseApplication;
import com.mivano.module_base.utils.SharedPreferencesProxy;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class DefaultRefrofitFactory extends AbsBaseRetrofitFactory {
    /**
     * 获取API设置的请求的Base Url
     */
    @NonNull
    @Override
    protected String getBaseUrl() {
        // Example: with sIsApiUrlLocalDebug true the local address is returned, and with false the
        // remote one.
        return ApiConstant.sIsApiUrlLocalDebug ? ApiConstant.API_BASE_URL_LOCAL : ApiConstant.API_BASE_URL;
    }

    /**
     * 获取API设置的OkHttpClient Builder<p/>
     * 此方法增加了自定义的请求拦截器和响应拦截器<p/>
     */
    @NonNull
    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        // 获取SdkConfig
        SdkConfig sdkConfig = SharedPreferencesProxy.getInstance().create(SdkConfig.class);

        // OkHttp runs interceptors in the order added, so BaibeiRequestInterceptorV2 sees each
        // request first and gets the response only after BaibeiResponseInterceptorV2 has handled
        // it; SdkConfig is created afresh each time this method runs.
        return super.getOkHttpClientBuilder()
                .addInterceptor(new BaibeiRequestInterceptorV2(BaibeiBaseApplication.sInstance.getApplicationContext(),sdkConfig)) // 请求拦截器
                .addInterceptor(new BaibeiResponseInterceptorV2()); // 响应拦截器
    }

    /**
     * 获取OkHttpClient
     */
    @NonNull
    @Override
    public OkHttpClient getOkHttpClient(OkHttpClient.Builder builder) {
        return super.getOkHttpClient(builder);
    }

    /**
     * 获取Retrofit Builder，可以重写本方法自由配置Retrofit
     */
    @NonNull
    @Override
    public Retrofit.Builder getRetrofitBuilder() {
        return super.getRetrofitBuilder();
    }
}
