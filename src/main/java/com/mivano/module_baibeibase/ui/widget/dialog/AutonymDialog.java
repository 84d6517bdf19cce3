/*
 * Shows a CommonDailog2 string dialog with its own layout, which must still hold the confirm,
 * title and content views that the base class looks up. The base class builds and fills the view
 * first. This class then hides the content text when the model's string is empty, because the base
 * class leaves that view untouched in that case.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.R;

public class AutonymDialog extends CommonDailog2<String> {

    public AutonymDialog(Context context) {
        super(context);
    }

    public AutonymDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @NonNull
    @Override
    protected View createContextView(ViewGroup parent, Common2DailogModel<String> data) {
        View contextView = super.createContextView(parent, data);

        ImageView mIv = contextView.findViewById(R.id.iv);
        TextView mTvContext = contextView.findViewById(R.id.tv_context);
        if (TextUtils.isEmpty(data.t)) {
            mTvContext.setVisibility(View.GONE);
        } else {
            mTvContext.setText(data.t);
        }
        return contextView;
    }

    @Override
    protected int getContextView() {
        return R.layout.dialog_autonym;
    }
}
