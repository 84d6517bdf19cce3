/*
 * Builds a title bar in code: a "<" text at the start edge and a centred title read from
 * android:text, with a minimum height of four times 12 dp. Tapping "<" walks the context chain to
 * the hosting Activity and finishes it, and setTextCentent replaces the title later.
 */
package com.mivano.module_widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回（关闭所在 Activity），居中标题取自 android:text
 */
public class XTitleBar extends FrameLayout {
    private final TextView mTvTitle;

    public XTitleBar(Context context) {
        this(context, null);
    }

    public XTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array holds one attribute, so index 0 is android:text; recycle hands the TypedArray
        // back once it is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        // 12 dp in pixels for the side padding; four times it sets the minimum height, e.g. 144 px
        // at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);

        TextView back = new TextView(context);
        back.setText("<");
        back.setTextSize(20);
        back.setGravity(Gravity.CENTER);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(v -> {
            Context c = getContext();
            // The view's context may wrap the Activity, so base contexts are unwrapped until an
            // Activity or a non-wrapper is reached; if none is found the tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17);
        mTvTitle.setText(title);
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTextCentent(String text) {
        mTvTitle.setText(text);
    }
}
