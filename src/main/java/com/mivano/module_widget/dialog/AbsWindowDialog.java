/*
 * Base for dialogs whose content is rebuilt from a data value each time they are shown. The
 * constructor installs an empty FrameLayout as the content. showOnUI stores the data, then on the
 * main thread swaps that frame's children for createContextView's view, applies
 * mCanceledOnTouchOutside and shows the dialog.
 */
package com.mivano.module_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 窗口对话框基类：showOnUI(data) 在主线程用 createContextView 建内容后显示
 */
public abstract class AbsWindowDialog<T> extends Dialog {
    protected Context mContext;
    protected T mData;
    /**
     * 点击外部是否关闭，显示时生效
     */
    protected boolean mCanceledOnTouchOutside;
    private final FrameLayout mRoot;

    public AbsWindowDialog(Context context) {
        this(context, 0);
    }

    public AbsWindowDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Must come before setContentView, because the platform rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = new FrameLayout(getContext());
        setContentView(mRoot);
    }

    @NonNull
    protected abstract View createContextView(ViewGroup parent, T data);

    public void showOnUI(T data) {
        mData = data;
        Runnable show = () -> {
            // Clearing first keeps repeated showOnUI calls from stacking old content under the new
            // view.
            mRoot.removeAllViews();
            mRoot.addView(createContextView(mRoot, data));
            setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            show();
        };
        // Off the main thread the work is posted to the main looper, so showOnUI returns before
        // the dialog appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
