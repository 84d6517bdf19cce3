/*
 * Abstract list dialog with two buttons. createContextView builds the shared list layout through
 * CommonListDailog2.inflateListView, using the subclass's layout manager and adapter. It then
 * labels the left and right buttons and sets both to only dismiss. Subclasses supply getAdapter
 * and getLayoutManager, and each is called once per createContextView call.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_widget.dialog.AbsWindowDialog;

/**
 * 列表对话框（双按钮）：标题、getAdapter 给出的列表，左按钮（默认“取消”）和右按钮（默认“确定”），点击后关闭
 */
public abstract class CommonListDailog1<T> extends AbsWindowDialog<CommonListDailog1.CommonListDailogModel<T>> {

    public CommonListDailog1(Context context) {
        super(context);
    }

    public CommonListDailog1(Context context, int themeResId) {
        super(context, themeResId);
    }

    @NonNull
    public abstract AbsBaseAdapter getAdapter(CommonListDailogModel<T> data);

    @NonNull
    public abstract RecyclerView.LayoutManager getLayoutManager();

    @NonNull
    @Override
    protected View createContextView(ViewGroup parent, CommonListDailogModel<T> data) {
        // The tv_cancel and tv_confirm buttons come from the shared layout, and the title view is
        // hidden when txtTitle is empty.
        View contextView = CommonListDailog2.inflateListView(parent, data.txtTitle, getLayoutManager(), getAdapter(data));
        TextView tvLeft = contextView.findViewById(R.id.tv_cancel);
        TextView tvRight = contextView.findViewById(R.id.tv_confirm);
        // A null or empty label falls back to the default, e.g. a null txtBottomLeft shows 取消.
        tvLeft.setText(TextUtils.isEmpty(data.txtBottomLeft) ? "取消" : data.txtBottomLeft);
        tvRight.setText(TextUtils.isEmpty(data.txtBottomRight) ? "确定" : data.txtBottomRight);
        // Neither button calls a listener, because this class has no click callback.
        tvLeft.setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> dismiss());
        return contextView;
    }

    /**
     * Model for this dialog; getAdapter receives the whole model, including t.
     */
    public static class CommonListDailogModel<T> {
        public T t;
        public String txtTitle;
        public String txtBottomLeft;
        public String txtBottomRight;
    }
}
