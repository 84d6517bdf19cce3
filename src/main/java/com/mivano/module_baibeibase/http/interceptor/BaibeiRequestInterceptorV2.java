/*
 * OkHttp interceptor that rebuilds each outgoing request with client, channel and package-name
 * headers. It then adds the device id and session token when they exist and passes the request
 * down the chain.
 */
package com.mivano.module_baibeibase.http.interceptor;

import android.content.Context;

import com.baibei.sdk.SdkConfig;
import com.mivano.module_baibeibase.http.ApiConstant;
import com.mivano.module_baibeibase.model.TokenInfo;
import com.rae.swift.session.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器：为每个请求加上登录凭证和客户端信息
 */
public class BaibeiRequestInterceptorV2 implements Interceptor {
    private final Context mContext;
    private final SdkConfig mSdkConfig;

    public BaibeiRequestInterceptorV2(Context context, SdkConfig sdkConfig) {
        mContext = context;
        mSdkConfig = sdkConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("clientId", ApiConstant.API_CLIENT_ID)
                .header("channel", ApiConstant.CHANNEL)
                .header("package", mContext.getPackageName());
        String deviceId = mSdkConfig.getDeviceId();
        // header() replaces any value with the same name already on the request, so these values
        // override ones set by the call site.
        if (deviceId != null) builder.header("deviceId", deviceId);
        Object token = SessionManager.getDefault().getUserToken();
        // The token is sent only when the session's token object is a TokenInfo with a non-null
        // token; a logged-out session sends no token header.
        if (token instanceof TokenInfo && ((TokenInfo) token).token != null) {
            builder.header("token", ((TokenInfo) token).token);
        }
        return chain.proceed(builder.build());
    }
}
