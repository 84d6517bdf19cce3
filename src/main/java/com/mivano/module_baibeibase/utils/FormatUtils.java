/*
 * Stateless string helpers for display: amounts, integers, masked phone numbers, a placeholder for
 * empty text and elapsed time.
 */
package com.mivano.module_baibeibase.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化
 */
public class FormatUtils {

    /**
     * 金额保留两位小数，空或非数字为 0.00
     */
    public static String formatAmount(String amount) {
        try {
            // HALF_UP rounding: "12.345" becomes "12.35" and "1e3" becomes "1000.00"; null or
            // "abc" throws and lands in the catch.
            return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    /**
     * 文本转整数，非整数为 0
     */
    public static int formatStr2Int(String str) {
        try {
            // " 42 " gives 42, while null, "4.2" or "2147483648" (overflow) each give 0.
            return Integer.parseInt(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 手机号中间四位隐藏：138****8000
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) return getTxtReplaceNull(phone);
        // Keeps characters 0–2 and 7–10, e.g. 13800138000 becomes 138****8000; a number of any
        // other length is returned unmasked, or as -- when empty.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 空文本显示为 --
     */
    public static String getTxtReplaceNull(String txt) {
        return TextUtils.isEmpty(txt) ? "--" : txt;
    }

    /**
     * 毫秒转 时:分:秒
     */
    public static String formatTimeHMS(long millis) {
        long seconds = millis / 1000;
        // 3725000 ms gives 3725 s, shown as 01:02:05; hours don't wrap, so 90000000 ms shows
        // 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
