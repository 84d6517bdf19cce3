/*
 * Maps a numeric string to an up, down or flat color and puts a plus sign before positive values.
 * Both decisions go through sign, which strips percent signs and treats text it cannot parse as
 * zero.
 */
package com.mivano.module_baibeibase_biz.ui.helper;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 行情文字：按涨跌取颜色（涨红、跌绿、平或非数字灰），正数前加“+”
 */
public class MarketTxtColorHelper {
    public static final int COLOR_UP = 0xFFE84B4B;
    public static final int COLOR_DOWN = 0xFF1DA55A;
    public static final int COLOR_FLAT = 0xFF666666;

    public static int getColor1(String value) {
        int sign = sign(value);
        return sign > 0 ? COLOR_UP : sign < 0 ? COLOR_DOWN : COLOR_FLAT;
    }

    /**
     * 正数前加“+”，其余原样返回
     */
    public static String handleUpDownDate(String value) {
        // Examples: 1.5% becomes +1.5%, +2 stays +2 because it already starts with a plus sign,
        // and -3, 0 or -- are returned unchanged.
        return sign(value) > 0 && !value.startsWith("+") ? "+" + value : value;
    }

    // 取值的正负，空、“--”等非数字为 0（百分号忽略）
    private static int sign(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        try {
            // Example: -0.8% becomes -0.8 with signum -1, giving COLOR_DOWN, while -- throws
            // NumberFormatException and counts as 0.
            return new BigDecimal(value.replace("%", "").trim()).signum();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
