// Stand-in for the outside SDK class com.baibei.quotation.QuotationManager; written from its callers.
package com.baibei.quotation;

import android.os.Handler;
import android.os.Looper;

import com.baibei.quotation.base.QuotationFilter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A web socket client for the quote server: sends (or queues until open) text frames, and hands each
 * push {"type":..,"data":{..}} to the @Subscribe methods of the subscribers whose filter type matches,
 * the data parsed with Gson into the method's parameter type.
 */
public class QuotationManager {
    private static final QuotationManager sInstance = new QuotationManager();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private final Map<Object, QuotationFilter> mSubscribers = new LinkedHashMap<>();
    private final List<String> mPending = new ArrayList<>();
    private String mUrl;
    private WebSocket mSocket;
    private boolean mOpen;

    public static QuotationManager getInstance() {
        return sInstance;
    }

    public synchronized void connect(String wsUrl) {
        if (mSocket != null) mSocket.cancel();
        mUrl = wsUrl;
        open();
    }

    private void open() {
        mOpen = false;
        mSocket = mClient.newWebSocket(new Request.Builder().url(mUrl).build(), new Listener());
    }

    /** Sends when open; otherwise queues and (re)connects if a url is known. */
    public synchronized void send(String data) {
        if (mOpen && mSocket.send(data)) return;
        mPending.add(data);
        if (mSocket == null && mUrl != null) open();
    }

    public synchronized void register(Object subscriber, QuotationFilter filter) {
        mSubscribers.put(subscriber, filter);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    private void dispatch(String text) {
        JsonObject push = JsonParser.parseString(text).getAsJsonObject();
        JsonElement typeEl = push.get("type");
        if (typeEl == null || typeEl.isJsonNull()) return;
        String type = typeEl.getAsString();
        JsonElement data = push.get("data");
        List<Object> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, QuotationFilter> e : mSubscribers.entrySet()) {
                if (type.equals(e.getValue().getType())) targets.add(e.getKey());
            }
        }
        for (Object target : targets) {
            for (Method m : target.getClass().getMethods()) {
                Subscribe sub = m.getAnnotation(Subscribe.class);
                if (sub == null || m.getParameterTypes().length != 1) continue;
                Object event = mGson.fromJson(data, m.getParameterTypes()[0]);
                Runnable call = () -> {
                    try {
                        m.invoke(target, event);
                    } catch (ReflectiveOperationException ex) {
                        throw new RuntimeException(ex);
                    }
                };
                if (sub.threadMode() == ThreadMode.MAIN || sub.threadMode() == ThreadMode.MAIN_ORDERED) new Handler(Looper.getMainLooper()).post(call);
                else call.run();
            }
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (QuotationManager.this) {
                if (webSocket != mSocket) return;
                mOpen = true;
                for (String data : mPending) webSocket.send(data);
                mPending.clear();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            dispatch(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            synchronized (QuotationManager.this) {
                if (webSocket != mSocket) return;
                mSocket = null;
                mOpen = false;
            }
        }
    }
}
