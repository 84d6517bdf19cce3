/*
 * Both methods have empty default bodies, so this is not a functional interface: use an anonymous
 * class, not a lambda.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.view.View;

/**
 * 对话框按钮点击：先回调 onClickListener(v)，再回调 onClickListener(v, t)，按需覆盖其一
 */
public interface IDialogBtnClickListener<T> {
    default void onClickListener(View v) {
    }

    default void onClickListener(View v, T t) {
    }
}
