/*
 * Abstract list dialog with one button, which also owns the list layout builder that both list
 * dialogs share. createContextView inflates dialog_common_list through inflateListView, hides
 * tv_cancel and uses tv_confirm as the only button. A click dismisses the dialog and then passes
 * the listener, the view and mData.t to CommonDailog1.notifyClick. CommonListDailog1 also calls
 * inflateListView, so a change to it affects both dialogs.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_widget.dialog.AbsWindowDialog;

/**
 * 列表对话框（单按钮）：标题、getAdapter 给出的列表和底部按钮（默认“确定”），点击后先关闭再回调
 */
public abstract class CommonListDailog2<T> extends AbsWindowDialog<CommonListDailog2.CommonListDailogModel<T>> {
    /**
     * Set through setDialogBtnClickListener; if it is never set, null is what reaches notifyClick.
     */
    IDialogBtnClickListener<T> mDialogBtnClickListener;

    public CommonListDailog2(Context context) {
        super(context);
    }

    public CommonListDailog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setDialogBtnClickListener(IDialogBtnClickListener<T> dialogBtnClickListener) {
        mDialogBtnClickListener = dialogBtnClickListener;
    }

    @NonNull
    public abstract AbsBaseAdapter getAdapter(CommonListDailogModel<T> data);

    @NonNull
    public abstract RecyclerView.LayoutManager getLayoutManager();

    @NonNull
    @Override
    protected View createContextView(ViewGroup parent, CommonListDailogModel<T> data) {
        View contextView = inflateListView(parent, data.txtTitle, getLayoutManager(), getAdapter(data));
        // The layout has two buttons, and hiding the left one leaves only the confirm button.
        contextView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView tvBottom = contextView.findViewById(R.id.tv_confirm);
        tvBottom.setText(TextUtils.isEmpty(data.txtBottom) ? "确定" : data.txtBottom);
        // dismiss runs before the callback, so a listener that shows another dialog does so after
        // this one has closed.
        tvBottom.setOnClickListener(v -> {
            dismiss();
            // mData.t is read when the button is clicked, not when the view is built.
            CommonDailog1.notifyClick(mDialogBtnClickListener, v, mData.t);
        });
        return contextView;
    }

    /**
     * 列表对话框的内容：标题（为空时隐藏）和列表，按钮由调用方设置
     */
    static View inflateListView(ViewGroup parent, String title, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        // attachToRoot is false, so parent only supplies the context and layout params, and the
        // caller adds the returned view.
        View contextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_common_list, parent, false);
        TextView tvTitle = contextView.findViewById(R.id.tv_title);
        // An empty or null title hides the view; setText(null) then shows nothing.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        RecyclerView rv = contextView.findViewById(R.id.rv);
        // The layout manager and adapter are fresh from the subclass on each call. A LayoutManager
        // can be attached to only one RecyclerView at a time, so getLayoutManager must not return
        // a shared instance.
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        return contextView;
    }

    public static class CommonListDailogModel<T> {
        public T t;
        public String txtTitle;
        public String txtBottom;
    }
}
