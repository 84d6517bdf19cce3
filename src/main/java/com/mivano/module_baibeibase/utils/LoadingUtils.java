/*
 * Gives each Context one loading dialog. form returns the same LoadingUtils for the same Context,
 * kept in a WeakHashMap. That instance reuses a single ProgressDialog across showLoading and
 * hideLoading calls.
 */
package com.mivano.module_baibeibase.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 加载框，每个页面一个
 */
public class LoadingUtils {
    /**
     * Keyed weakly by Context; WeakHashMap is not synchronized, so calls belong on the main
     * thread.
     */
    private static final Map<Context, LoadingUtils> sLoadings = new WeakHashMap<>();
    private final Context mContext;
    private ProgressDialog mDialog;

    private LoadingUtils(Context context) {
        mContext = context;
    }

    public static LoadingUtils form(Context context) {
        LoadingUtils loading = sLoadings.get(context);
        if (loading == null) {
            loading = new LoadingUtils(context);
            sLoadings.put(context, loading);
        }
        return loading;
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // A non-Activity context or a finishing activity shows nothing, because a dialog needs a
        // live activity window.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) return;
        // Created once on first use; later showLoading calls only change the message.
        if (mDialog == null) mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never shown or is already hidden.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }
}
