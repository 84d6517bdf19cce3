/*
 * DialogFragment base that inflates getLayoutId in onCreateView and binds it with ButterKnife.
 * Window attributes are applied in onStart because the dialog and its window exist by then.
 * Subclasses override onCreateWindowAttr to replace the default bottom, full-width layout.
 * Bindings are released in onDestroyView.
 */
package com.mivano.module_baibeibase.ui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;


import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * DialogFragment 基类：onCreateView 中 inflate getLayoutId 并绑定视图，onStart 时设置窗口属性
 */
public abstract class BasicDialogFragment extends DialogFragment {
    private Unbinder mUnbinder;

    public abstract int getLayoutId(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(savedInstanceState), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown without a dialog, so the window step is
        // skipped then.
        if (dialog != null && dialog.getWindow() != null) {
            onCreateWindowAttr(dialog, dialog.getWindow());
        }
    }

    /**
     * 默认：底部、全宽、高度自适应
     */
    protected void onCreateWindowAttr(Dialog dialog, @NonNull Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        // Attributes must be written back with setAttributes for the window to apply them.
        window.setAttributes(attr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
