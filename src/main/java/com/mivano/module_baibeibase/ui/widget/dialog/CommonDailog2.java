/*
 * Builds a simple dialog from a Common2DailogModel, with a title, an optional text body and one
 * confirm button. AbsWindowDialog passes the model to createContextView, which inflates the layout
 * chosen by getContextView. Subclasses can therefore swap layouts, provided the confirm, title and
 * content ids still exist. Tapping confirm dismisses the dialog and then, if a listener is set,
 * passes it the view and the model's payload.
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

public class CommonDailog2<T> extends AbsWindowDialog<CommonDailog2.Common2DailogModel<T>> {

    protected TextView mTvBottomRight;
    protected TextView mTvTitle;
    protected TextView mTvContext;
    IDialogBtnClickListener mDialogBtnClickListener;

    public IDialogBtnClickListener getDialogBtnClickListener() {
        return mDialogBtnClickListener;
    }

    public void setDialogBtnClickListener(IDialogBtnClickListener dialogBtnClickListener) {
        mDialogBtnClickListener = dialogBtnClickListener;
    }

    public CommonDailog2(Context context) {
        super(context);
    }

    public CommonDailog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    @NonNull
    protected View createContextView(ViewGroup parent, Common2DailogModel<T> data) {
        View contextView = LayoutInflater.from(parent.getContext()).inflate(getContextView(), parent, false);
        mTvBottomRight = contextView.findViewById(R.id.tv_confirm);
        mTvTitle = contextView.findViewById(R.id.tv_title);
        mTvContext = contextView.findViewById(R.id.tv_context);

        // An empty button label is replaced with a default label, and the default is written back
        // into the model itself.
        if (TextUtils.isEmpty(data.txtBottomRight)) {
            data.txtBottomRight = "知道了";
        }

        if (TextUtils.isEmpty(data.txtTitle)) {
            mTvTitle.setVisibility(View.GONE);
        }

        // The body is filled only when the payload is a non-empty String. Otherwise the content
        // view keeps whatever visibility the layout gives it, which is why subclasses handle the
        // empty case themselves.
        if (data.t instanceof String && !TextUtils.isEmpty((String) data.t)) {
            mTvContext.setVisibility(View.VISIBLE);
            mTvContext.setGravity(data.gravity);
            mTvContext.setText((String) data.t);
        }

        mTvTitle.setText(data.txtTitle);
        mTvBottomRight.setText(data.txtBottomRight);

        mTvBottomRight.setOnClickListener(this::onClickRight);
        return contextView;
    }

    protected int getContextView() {
        return R.layout.dialog_common_strong_2;
    }


    /**
     * The dialog is dismissed before either listener overload runs.
     */
    protected void onClickRight(View v) {
        dismiss();
        if (null != mDialogBtnClickListener) {
            mDialogBtnClickListener.onClickListener(v);
            mDialogBtnClickListener.onClickListener(v, mData.t);
        }
    }

    public static class Common2DailogModel<T> {
        /**
         * Body text is centred by default, and the gravity is applied only when the body is a
         * String.
         */
        public int gravity = Gravity.CENTER;
        public T t;
        public String txtTitle;
        public String txtBottomRight;

        public static Common2DailogModel<String> newInstance(String txtTitle, String txtBottomRight) {
            return new Common2DailogModel<>(txtTitle, txtBottomRight);
        }

        public Common2DailogModel() {
        }

        public Common2DailogModel(String txtTitle, String txtBottomRight) {
            this.txtTitle = txtTitle;
            this.txtBottomRight = txtBottomRight;
        }
    }
}
