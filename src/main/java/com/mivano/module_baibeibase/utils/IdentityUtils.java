/*
 * Checks an 18-character ID number for format, a birth date pattern and a weighted check
 * character, in that order.
 */
package com.mivano.module_baibeibase.utils;

/**
 * 身份证号校验
 */
public class IdentityUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位身份证号：日期与校验位
     * @return 有效时返回空字符串，否则返回提示信息
     */
    public static String checkIDCardValidate(String idCard) {
        // The last character may be a digit or an uppercase X; a lowercase x fails here.
        if (idCard == null || !idCard.matches("\\d{17}[\\dX]")) return "身份证号码应为18位";
        // Characters 6–13 are read as yyyyMMdd: year 1900–2099, month 01–12, day 01–31.
        if (!idCard.substring(6, 14).matches("(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])")) {
            return "身份证出生日期无效";
        }
        int sum = 0;
        // Weighted sum of the first 17 digits; sum % 11 indexes CHECK_CODES, so a remainder of 2
        // requires X.
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        return CHECK_CODES.charAt(sum % 11) == idCard.charAt(17) ? "" : "身份证号码无效";
    }
}
