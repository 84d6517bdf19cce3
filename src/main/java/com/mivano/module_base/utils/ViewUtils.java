/*
 * Converts dp to physical pixels for the context's screen density, rounding to the nearest pixel.
 */
package com.mivano.module_base.utils;

import android.content.Context;

public class ViewUtils {

    public static int dip2px(Context context, float dp) {
        // For example, 10 dp at density 1.5 gives 15 + 0.5, which truncates to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
