/*
 * Shows a six-slot password entry: an EditText receives the input while six slot TextViews show a
 * star for each typed character. createContextView inflates a fixed layout, collects the slots in
 * order into mListTv and fills in default title and button text. It then wires up three handlers:
 * a text watcher that redraws the slots, a tap on the slot row that raises the keyboard for the
 * EditText, and the confirm button, which dismisses the dialog and then calls the onClickRight
 * hook that subclasses override.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivano.module_baibeibase.R;
import com.mivano.module_base.utils.InputMethodManagerUtils;
import com.mivano.module_widget.dialog.AbsWindowDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class PwdDailog extends AbsWindowDialog<PwdDailog.CommonListDailogModel> {
    protected TextView mTvBottomRight;
    protected TextView mTvTitle;
    /**
     * Holds the slot views in display order, and the text watcher looks them up by character
     * position.
     */
    private List<TextView> mListTv = new ArrayList<>();

    public PwdDailog(Context context) {
        super(context);
    }

    public PwdDailog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    @NonNull
    protected View createContextView(ViewGroup parent, CommonListDailogModel data) {
        View contextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_pwd, parent, false);

        mTvBottomRight = contextView.findViewById(R.id.tv_confirm);
        mTvTitle = contextView.findViewById(R.id.tv_title);
        EditText mEt = contextView.findViewById(R.id.et);
        ConstraintLayout mLl = contextView.findViewById(R.id.ll_pwd);
        TextView mTvOne = contextView.findViewById(R.id.tv_one);
        TextView mTvTwo = contextView.findViewById(R.id.tv_two);
        TextView mTvThree = contextView.findViewById(R.id.tv_three);
        TextView mTvFour = contextView.findViewById(R.id.tv_four);
        TextView mTvFive = contextView.findViewById(R.id.tv_five);
        TextView mTvSix = contextView.findViewById(R.id.tv_six);

        // The list is cleared first so that building the view again does not keep slots from an
        // earlier inflation.
        mListTv.clear();
        mListTv.add(mTvOne);
        mListTv.add(mTvTwo);
        mListTv.add(mTvThree);
        mListTv.add(mTvFour);
        mListTv.add(mTvFive);
        mListTv.add(mTvSix);

        // An empty title or button text falls back to a fixed default, and the default is written
        // back into the model.
        if (TextUtils.isEmpty(data.txtBottomRight)) {
            data.txtBottomRight = "确认";
        }

        if (TextUtils.isEmpty(data.txtTitle)) {
            data.txtTitle = "标题";
        }

        mTvTitle.setText(data.txtTitle);
        mTvBottomRight.setText(data.txtBottomRight);

        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every slot follows the length: a star up to it, blank after it, so clearing
                // the field or pasting several digits at once leaves no stale slot.
                for (int i = 0; i < mListTv.size(); i++) {
                    // Typing 123 puts stars in slots 0 to 2 and blanks slots 3 to 5. Characters
                    // beyond the sixth have no slot to show in.
                    mListTv.get(i).setText(i < s.length() ? "*" : "");
                }
            }
        });

        // Tapping the slot row shows the soft keyboard for the EditText and gives it focus.
        mLl.setOnClickListener(view -> {
            InputMethodManagerUtils.showSoftInput(view.getContext(), mEt);
            mEt.requestFocus();
        });
        mTvBottomRight.setOnClickListener(view -> {
            dismiss();
            onClickRight();
        });
        return contextView;
    }


    /**
     * Does nothing here; it runs after the dialog is dismissed when confirm is tapped.
     */
    protected void onClickRight() {
    }

    public static class CommonListDailogModel {
        public String txtTitle;
        public String txtBottomRight;
    }
}
