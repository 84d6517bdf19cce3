/*
 * Form input checks. Each returns true when the input is valid; otherwise it shows a short toast
 * and returns false.
 */
package com.mivano.module_baibeibase.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.baibei.basic.module.validator.PhoneValidator;
import com.mivano.module_base.base.BaseApplication;

/**
 * 输入检查，不通过时提示并返回 false
 */
public class UserCheckerUtils {

    public static boolean checkMobileIsValidV2(String mobile) {
        if (TextUtils.isEmpty(mobile)) return toast("请输入手机号码");
        // toast runs only when the left side is false, and it returns false, so the expression is
        // either true or toast-and-false.
        return new PhoneValidator().isMobile(mobile) || toast("手机号码格式不正确");
    }

    /**
     * 密码 6-20 位
     */
    public static boolean checkPwdIsValidV2(String pwd) {
        if (TextUtils.isEmpty(pwd)) return toast("请输入密码");
        // Length is counted in chars, 6–20 inclusive: 5 chars fails and 20 passes.
        return (pwd.length() >= 6 && pwd.length() <= 20) || toast("密码长度为6-20位");
    }

    public static boolean checkNotNull(String value, String msg) {
        return !TextUtils.isEmpty(value) || toast(msg);
    }

    private static boolean toast(String msg) {
        // Uses the application context, so a toast can be shown without an Activity.
        Toast.makeText(BaseApplication.sInstance, msg, Toast.LENGTH_SHORT).show();
        return false;
    }
}
