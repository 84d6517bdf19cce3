/*
 * Two-button dialog built by createContextView from a Common1DialogModel. The title is hidden when
 * empty, content text is set only for a non-empty CharSequence payload, and each button shows its
 * model text or a default. A click dismisses first, then calls the matching listener twice: once
 * with the view, and once with the view and the model's payload. A null listener is skipped.
 * Override getContextView to use another layout with the same ids.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.R;
import com.mivano.module_widget.dialog.AbsWindowDialog;

/**
 * 双按钮对话框：标题、内容，左按钮（默认“取消”）和右按钮（默认“确定”），点击后先关闭再回调
 */
public class CommonDailog1<T> extends AbsWindowDialog<CommonDailog1.Common1DialogModel<T>> {

    protected TextView mTvTitle;
    protected TextView mTvContext;
    protected TextView mTvBottomLeft;
    protected TextView mTvBottomRight;
    /**
     * Package-visible and may be null; set through setDialogBtnClickListener.
     */
    IDialogBtnClickListener<T> mLeftListener;
    IDialogBtnClickListener<T> mRightListener;

    public CommonDailog1(Context context) {
        super(context);
    }

    public void setDialogBtnClickListener(IDialogBtnClickListener<T> left, IDialogBtnClickListener<T> right) {
        mLeftListener = left;
        mRightListener = right;
    }

    @NonNull
    @Override
    protected View createContextView(ViewGroup parent, Common1DialogModel<T> data) {
        View contextView = LayoutInflater.from(parent.getContext()).inflate(getContextView(), parent, false);
        mTvTitle = contextView.findViewById(R.id.tv_title);
        mTvContext = contextView.findViewById(R.id.tv_context);
        mTvBottomLeft = contextView.findViewById(R.id.tv_cancel);
        mTvBottomRight = contextView.findViewById(R.id.tv_confirm);

        mTvTitle.setVisibility(TextUtils.isEmpty(data.txtTitle) ? View.GONE : View.VISIBLE);
        mTvTitle.setText(data.txtTitle);
        // 内容只在 t 为非空文字时填入，否则保持布局的样子
        if (data.t instanceof CharSequence && !TextUtils.isEmpty((CharSequence) data.t)) {
            mTvContext.setVisibility(View.VISIBLE);
            mTvContext.setGravity(data.gravity);
            mTvContext.setText((CharSequence) data.t);
        }
        mTvBottomLeft.setText(TextUtils.isEmpty(data.txtBottomLeft) ? "取消" : data.txtBottomLeft);
        mTvBottomRight.setText(TextUtils.isEmpty(data.txtBottomRight) ? "确定" : data.txtBottomRight);
        mTvBottomLeft.setOnClickListener(v -> onClick(v, mLeftListener));
        mTvBottomRight.setOnClickListener(v -> onClick(v, mRightListener));
        return contextView;
    }

    protected int getContextView() {
        return R.layout.dialog_common_1;
    }

    private void onClick(View v, IDialogBtnClickListener<T> listener) {
        dismiss();
        notifyClick(listener, v, mData.t);
    }

    static <T> void notifyClick(IDialogBtnClickListener<T> listener, View v, T t) {
        if (listener != null) {
            // Both overloads run, so a listener may implement either form.
            listener.onClickListener(v);
            listener.onClickListener(v, t);
        }
    }

    public static class Common1DialogModel<T> {
        /**
         * Centers the content text by default; applied only when content text is shown.
         */
        public int gravity = Gravity.CENTER;
        /**
         * Payload: shown as content when it is text, and always passed to the click listener.
         */
        public T t;
        public String txtTitle;
        public String txtBottomLeft;
        public String txtBottomRight;
    }
}
