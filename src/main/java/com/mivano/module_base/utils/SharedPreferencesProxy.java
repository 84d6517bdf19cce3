/*
 * Turns an interface into a SharedPreferences-backed store through a dynamic proxy. Each call on
 * the returned object opens the preferences file named after the interface's simple name and
 * derives a key from the method name. It then either writes the first argument, for names starting
 * with set, or reads a value chosen by the method's declared return type. The singleton itself
 * holds no state; all values live in the preferences files.
 */
package com.mivano.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivano.module_base.base.BaseApplication;

import java.lang.reflect.Proxy;

/**
 * 把接口代理到 SharedPreferences：setXxx(value) 写入键 Xxx（方法名去掉 get/set/is），getXxx()/isXxx() 读出（未写入时为 null/false/0）
 */
public class SharedPreferencesProxy {
    private static final SharedPreferencesProxy sInstance = new SharedPreferencesProxy();

    public static SharedPreferencesProxy getInstance() {
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, (proxy, method, args) -> {
            // Looked up on every call, so BaseApplication.sInstance must be set by the time a
            // proxy method runs, not merely when create is called.
            SharedPreferences sp = BaseApplication.sInstance.getSharedPreferences(clazz.getSimpleName(), Context.MODE_PRIVATE);
            String name = method.getName();
            // Only a leading prefix is stripped: getUserName and setUserName share key UserName,
            // and isLogin maps to Login.
            String key = name.replaceFirst("^(get|set|is)", "");
            Class<?> type = method.getReturnType();
            if (name.startsWith("set")) {
                // Write branch: storage type follows the value's runtime class. Anything other
                // than Boolean, Integer or Long is stored as its toString text, and null is passed
                // on as a null string.
                Object value = args[0];
                SharedPreferences.Editor editor = sp.edit();
                if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
                else if (value instanceof Integer) editor.putInt(key, (Integer) value);
                else if (value instanceof Long) editor.putLong(key, (Long) value);
                else editor.putString(key, value == null ? null : value.toString());
                editor.apply();
                return null;
            }
            // Read branch: the getter's return type must match how the value was stored. For
            // example, a value stored with putInt must be read by a getter returning int.
            if (type == boolean.class) return sp.getBoolean(key, false);
            if (type == int.class) return sp.getInt(key, 0);
            if (type == long.class) return sp.getLong(key, 0);
            return sp.getString(key, null);
        });
    }
}
