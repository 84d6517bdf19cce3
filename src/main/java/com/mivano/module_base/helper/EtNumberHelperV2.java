/*
 * Keeps an EditText holding a whole number within bounds. The plus and minus views add or subtract
 * mStep. Every write goes through set, which clamps to [mMin, mMax] and rewrites the text only
 * when it changes. withView must be called first, because value and set both read mEt.
 */
package com.mivano.module_base.helper;

import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * 数量输入：加减按钮按步长改变数量，check() 把输入框的值限制在 [min, max]
 */
public class EtNumberHelperV2 {
    private EditText mEt;
    private long mMax = Long.MAX_VALUE;
    private long mMin;
    private long mStep = 1;

    public EtNumberHelperV2 withView(EditText et, View plus, View sub) {
        mEt = et;
        plus.setOnClickListener(v -> set(value() + mStep));
        sub.setOnClickListener(v -> set(value() - mStep));
        return this;
    }

    public void setLimit(long max, long min, float step) {
        mMax = max;
        mMin = min;
        // The float step is truncated and raised to at least 1, so 2.7 gives 2 and 0.5 gives 1.
        mStep = Math.max(1, (long) step);
    }

    public void setLimit(String max, String min, float step) {
        // A max that cannot be parsed, including null, means no upper bound; a min that cannot be
        // parsed means 0.
        setLimit(parse(max, Long.MAX_VALUE), parse(min, 0), step);
    }

    public void check() {
        set(value());
    }

    private long value() {
        // Text that cannot be parsed counts as mMin, so with min 1 and step 1, pressing plus on an
        // empty field gives 2.
        return parse(mEt.getText().toString(), mMin);
    }

    private void set(long value) {
        // Example: with max 10 and min 1, a value of 12 becomes 10 and -1 becomes 1; the cursor is
        // moved to the end only when the text was rewritten.
        String text = String.valueOf(Math.max(mMin, Math.min(mMax, value)));
        if (!text.equals(mEt.getText().toString())) {
            mEt.setText(text);
            mEt.setSelection(text.length());
        }
    }

    private static long parse(String text, long def) {
        try {
            // longValue drops any fraction, so 3.9 becomes 3; null or text that is not a number
            // falls back to def.
            return new BigDecimal(text.trim()).longValue();
        } catch (RuntimeException e) {
            return def;
        }
    }
}
