// Stand-in for the outside SDK class com.rae.swift.session.SessionManager; written from its callers.
package com.rae.swift.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the login token and the user (of the configured classes) in SharedPreferences as Gson JSON,
 * so they survive restarts.
 */
public class SessionManager {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final SessionManager sDefault = new SessionManager();

    private final Gson mGson = new Gson();
    private Config mConfig;
    private SharedPreferences mPrefs;
    private Object mToken;
    private Object mUser;

    public static class Config {
        Context context;
        Class<?> tokenClass;
        Class<?> userClass;
    }

    public static class ConfigBuilder {
        private final Config mConfig = new Config();

        public ConfigBuilder context(Context context) {
            mConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public ConfigBuilder tokenClass(Class<?> cls) {
            mConfig.tokenClass = cls;
            return this;
        }

        public ConfigBuilder userClass(Class<?> cls) {
            mConfig.userClass = cls;
            return this;
        }

        public Config build() {
            return mConfig;
        }
    }

    /** Replaces the config and re-reads the kept token and user. */
    public static void initWithConfig(Config config) {
        synchronized (sDefault) {
            sDefault.mConfig = config;
            sDefault.mPrefs = config.context.getSharedPreferences("rae_session", Context.MODE_PRIVATE);
            sDefault.mToken = sDefault.read(KEY_TOKEN, config.tokenClass);
            sDefault.mUser = sDefault.read(KEY_USER, config.userClass);
        }
    }

    public static SessionManager getDefault() {
        return sDefault;
    }

    private Object read(String key, Class<?> cls) {
        String json = mPrefs.getString(key, null);
        if (json == null || cls == null) return null;
        try {
            return mGson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void write(String key, Object value) {
        if (mPrefs == null) return;
        if (value == null) mPrefs.edit().remove(key).apply();
        else mPrefs.edit().putString(key, mGson.toJson(value)).apply();
    }

    public synchronized boolean isLogin() {
        return mToken != null;
    }

    public synchronized Object getUserToken() {
        return mToken;
    }

    public synchronized void setUserToken(Object token) {
        mToken = token;
        write(KEY_TOKEN, token);
    }

    public synchronized Object getUser() {
        return mUser;
    }

    public synchronized void setUser(Object user) {
        mUser = user;
        write(KEY_USER, user);
    }

    public synchronized void clear() {
        setUserToken(null);
        setUser(null);
    }
}
