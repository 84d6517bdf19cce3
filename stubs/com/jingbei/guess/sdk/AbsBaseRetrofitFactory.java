// Stand-in for the outside SDK class com.jingbei.guess.sdk.AbsBaseRetrofitFactory; written from its callers.
package com.jingbei.guess.sdk;

import com.baibei.sdk.ApiException;
import com.baibei.sdk.Empty;
import com.baibei.sdk.GsonPath;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds OkHttp + Retrofit (RxJava 2 adapter) with a Gson converter that reads the server envelope
 * {"code","msg","data"}: code 200 gives data (or data.&lt;dataFiled&gt; under @GsonPath, a single object
 * made a list when object2List), any other code
 * throws ApiException(code, msg). Rebuilds Retrofit when getBaseUrl() changes.
 */
public abstract class AbsBaseRetrofitFactory extends AbsRetofitFactory {
    private final Gson mGson = new Gson();
    private Retrofit mRetrofit;
    private String mBaseUrl;

    protected abstract String getBaseUrl();

    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    public OkHttpClient getOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new EnvelopeConverterFactory(mGson));
    }

    @Override
    public synchronized Retrofit getRetrofit() {
        String url = getBaseUrl();
        if (mRetrofit == null || !url.equals(mBaseUrl)) {
            mRetrofit = getRetrofitBuilder().client(getOkHttpClient(getOkHttpClientBuilder())).baseUrl(url).build();
            mBaseUrl = url;
        }
        return mRetrofit;
    }

    /** Reads the envelope; see the class comment. */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson;

        EnvelopeConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            GsonPath path = null;
            for (Annotation a : annotations) if (a instanceof GsonPath) path = (GsonPath) a;
            final GsonPath gsonPath = path;
            final TypeToken<?> token = TypeToken.get(type);
            final TypeAdapter<?> adapter = gson.getAdapter(token);
            return body -> {
                try {
                    JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
                    JsonElement code = root.get("code"), msg = root.get("msg");
                    int c = code == null || code.isJsonNull() ? -1 : code.getAsInt();
                    if (c != 200) {
                        throw new ApiException(String.valueOf(c), msg == null || msg.isJsonNull() ? null : msg.getAsString());
                    }
                    JsonElement data = root.get("data");
                    if (gsonPath != null && data != null && data.isJsonObject()) {
                        data = data.getAsJsonObject().get(gsonPath.dataFiled());
                        if (gsonPath.object2List() && data != null && data.isJsonObject()) {
                            JsonArray list = new JsonArray();
                            list.add(data);
                            data = list;
                        }
                    }
                    if (data == null || data.isJsonNull()) {
                        if (token.getRawType() == Empty.class) return new Empty();
                        if (Collection.class.isAssignableFrom(token.getRawType())) data = new JsonArray();
                    }
                    return adapter.fromJsonTree(data);
                } finally {
                    body.close();
                }
            };
        }
    }
}
