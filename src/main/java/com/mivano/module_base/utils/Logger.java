/*
 * Static wrappers over android.util.Log; the one-argument methods log under a fixed tag, and the
 * others pass the caller's tag through.
 */
package com.mivano.module_base.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {
    private static final String TAG = "baibei";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
