/*
 * Launch screen that waits on a user-protocol dialog before doing anything else. initDataInner
 * builds the dialog and wires two button listeners. It then shows the dialog with a model that
 * carries the title and the disagree and agree labels. Either choice finishes this activity, and
 * only the second listener routes to the main screen first.
 */
package com.mivano.baibeiyaoshenmall.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.ui.widget.dialog.UserProtocolDialog;

/**
 * 启动页：同意用户协议后进入首页，不同意则退出
 */
@Route(path = "/home/splish")
public class SplishActivity extends BaibeiBaseActivity {

    @Override
    protected int getContextView() {
        return R.layout.activity_splish;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        UserProtocolDialog dialog = new UserProtocolDialog(this);
        // Not cancellable, so back or an outside tap cannot dismiss the dialog and leave the
        // splash showing with no choice made.
        dialog.setCancelable(false);
        dialog.setDialogBtnClickListener(new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                finish();
            }
        }, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                // Route before finish so the main screen is started while this activity is still
                // alive; finishing then drops the splash from the back stack.
                AppRouter.routeToMain(SplishActivity.this);
                finish();
            }
        });
        CommonDailog1.Common1DialogModel<String> model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = getString(R.string.shell_protocol_title);
        model.txtBottomLeft = getString(R.string.shell_protocol_disagree);
        model.txtBottomRight = getString(R.string.shell_protocol_agree);
        dialog.showOnUI(model);
    }
}
