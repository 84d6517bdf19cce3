/*
 * Static entry points that fill a dialog model, create a new CommonDailog1 or CommonDailog2 on
 * every call, show it with showOnUI and return it. Returning the dialog lets the caller keep it or
 * dismiss it. The short overloads set only a few model fields and forward to the fuller ones.
 */
package com.mivano.module_baibeibase.utils;

import android.content.Context;

import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog2;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;

/**
 * 常用对话框
 */
public class DialogShowUtils {

    /**
     * 单按钮（“知道了”），msg 为内容
     */
    public static CommonDailog2<String> showDialogOneBtn(Context context, String msg) {
        // Only t is set here, so txtTitle stays null.
        CommonDailog2.Common2DailogModel<String> model = new CommonDailog2.Common2DailogModel<>();
        model.t = msg;
        return showDialogOneBtn(context, model);
    }

    public static CommonDailog2<String> showDialogOneBtn(Context context, CommonDailog2.Common2DailogModel<String> model) {
        CommonDailog2<String> dialog = new CommonDailog2<>(context);
        dialog.showOnUI(model);
        return dialog;
    }

    /**
     * 双按钮，title 为标题，right 为右侧（确认）按钮的回调
     */
    public static CommonDailog1<String> showDialogTwoBtn(Context context, String title, IDialogBtnClickListener<String> right) {
        // Only the title is filled and t stays null, so the callback's data is null.
        CommonDailog1.Common1DialogModel<String> model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = title;
        // null is passed as the left listener.
        return showDialogTwoBtn(context, model, null, right);
    }

    /**
     * 双按钮，right 为右侧（确认）按钮的回调，左侧按钮只关闭
     */
    public static <T> CommonDailog1<T> showDialogTwoBtn(Context context, CommonDailog1.Common1DialogModel<T> model, IDialogBtnClickListener<T> right) {
        return showDialogTwoBtn(context, model, null, right);
    }

    public static <T> CommonDailog1<T> showDialogTwoBtn(Context context, CommonDailog1.Common1DialogModel<T> model,
                                                        IDialogBtnClickListener<T> left, IDialogBtnClickListener<T> right) {
        // Listeners are set before showOnUI, so they are in place before the dialog appears.
        CommonDailog1<T> dialog = new CommonDailog1<>(context);
        dialog.setDialogBtnClickListener(left, right);
        dialog.showOnUI(model);
        return dialog;
    }

    /**
     * 首次签约的提示（暂不能转出）
     */
    public static CommonDailog2<String> showDialogSignFirst(Context context) {
        // Fills in a fixed title and message, then reuses the one-button path.
        CommonDailog2.Common2DailogModel<String> model = new CommonDailog2.Common2DailogModel<>();
        model.txtTitle = "温馨提示";
        model.t = "您是首次签约，暂不能转出";
        return showDialogOneBtn(context, model);
    }
}
