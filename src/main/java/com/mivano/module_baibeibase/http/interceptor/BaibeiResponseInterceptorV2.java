/*
 * OkHttp interceptor that checks each response body for the token-expired code and clears the
 * session when it finds it. The response is returned unchanged either way.
 */
package com.mivano.module_baibeibase.http.interceptor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.rae.swift.session.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 响应拦截器：登录凭证过期时清除本地登录信息
 */
public class BaibeiResponseInterceptorV2 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            // peekBody copies up to 1 MiB without consuming the body, so the converter can still
            // read it. A larger body is cut off, fails to parse and lands in the catch.
            JsonObject body = JsonParser.parseString(response.peekBody(1024 * 1024).string()).getAsJsonObject();
            if (body.has("code") && ApiStateCode.TOKEN_EXPIRED.equals(body.get("code").getAsString())) {
                SessionManager.getDefault().clear();
            }
        } catch (RuntimeException ignored) {
            // 非 JSON 响应交给转换器处理
        }
        return response;
    }
}
