/*
 * Result codes that response handling compares against; most come as an int and a String with the
 * same digits, so either form of a code field can be matched.
 */
package com.mivano.module_baibeibase.http;

public final class ApiStateCode {
    /**
     * SUCCESS has only an int form, while WECHAT_LOGIN_TIMEOUT has only a String one.
     */
    public static final int     SUCCESS = 200;
    public static final String  WECHAT_LOGIN_TIMEOUT = "100";

    // 未完成实名认证
    public static final int     STATE_CODE_AUTONYM_UNCOMPLETED_INT = -405;
    public static final String  STATE_CODE_AUTONYM_UNCOMPLETED = "-405";

    // 未完成签约
    public static final int STATE_CODE_SIGN_UNCOMPLETED_INT = -406;
    public static final String STATE_CODE_SIGN_UNCOMPLETED = "-406";

    // 未完成开户
    public static final int     STATE_CODE_OPEN_ACCOUNT_UNCOMPLETED_INT = -406;
    /**
     * Has the same -406 value as the sign-uncompleted pair and NO_ADDRESS, so a -406 response
     * matches all three names.
     */
    public static final String  STATE_CODE_OPEN_ACCOUNT_UNCOMPLETED = "-406";

    // 余额不足
    public static final int STATE_CODE_BALANCE_INSUFFICIENT_INT = -902;
    public static final String STATE_CODE_BALANCE_INSUFFICIENT = "-902";

    // 商品库存不足
    public static final int STATE_CODE_PRODUCT_STOCK_OUT_INT = -903;
    public static final String STATE_CODE_PRODUCT_STOCK_OUT = "-903";

    // 签约异常
    public static final int     STATE_CODE_SIGN_FAILED_INT = -205;
    public static final String  STATE_CODE_SIGN_FAILED = "-205";

    // 买入超时
    public static final int     STATE_CODE_TRADE_DELIST_BUY_OUTTIME_INT = -995;
    public static final String  STATE_CODE_DELIST_BUY_OUTTIME = "-995";

    /**
     * Equals STATE_CODE_SIGN_FAILED, -205.
     */
    public static final String ERROR_EXIST_BIND_PHONE = "-205";
    public static final String WECHAT_BIND_MOBILE = "-9993";
    /**
     * Kept as text with a leading zero; compare it as a String, since parsing it gives 10 and
     * equals("10") would not match.
     */
    public static final String NOT_MORE = "010";
    public static final String NO_ADDRESS = "-406"; // 没有地址
    public static final String   IS_SHOW_CHECK_BUY_COUNT = "-408";
    // 登录凭证过期
    public static final String   TOKEN_EXPIRED= "-994";
    public static final int   TOKEN_EXPIRED_INT= -994;

}
