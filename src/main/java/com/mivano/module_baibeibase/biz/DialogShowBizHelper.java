/*
 * Shows the shared two-button dialog for an expired login, with a fixed title and a go-to-login
 * label on the right button. The one listener handed to DialogShowUtils routes to the login screen
 * using the caller's context.
 */
package com.mivano.module_baibeibase.biz;

import android.content.Context;
import android.view.View;

import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;

/**
 * 带业务跳转的对话框
 */
public class DialogShowBizHelper {

    /**
     * 登录失效：右侧按钮去登录
     */
    public static void showLoginDailog(Context context) {
        CommonDailog1.Common1DialogModel<String> model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = "登录已失效，请重新登录";
        model.txtBottomRight = "去登录";
        DialogShowUtils.showDialogTwoBtn(context, model, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                AppRouter.routeToLogin(context);
            }
        });
    }
}
