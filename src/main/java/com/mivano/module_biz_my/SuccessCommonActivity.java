/*
 * Shows a one-line success message picked from the int "type" extra of the launching intent. There
 * are no views to set up; initDataInner reads the extra and writes the matching string resource
 * into tv_msg.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;

/**
 * 成功提示页：按 "type"（AppRouter.PARAMS_TYPE_SUCCESS_*）显示对应的提示
 */
@Route(path = "/my/success_common")
public class SuccessCommonActivity extends BaibeiBaseActivity {

    @Override
    protected int getContextView() {
        return R.layout.activity_success_common;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        int msg;
        // A missing extra reads as -1, which matches no case, so it shows pickup_success_other, as
        // does any other unknown type.
        switch (getIntent().getIntExtra("type", -1)) {
            case AppRouter.PARAMS_TYPE_SUCCESS_TRANSFER:
                msg = R.string.pickup_success_transfer;
                break;
            case AppRouter.PARAMS_TYPE_SUCCESS_SIGN:
                msg = R.string.pickup_success_sign;
                break;
            case AppRouter.PARAMS_TYPE_SUCCESS_PICK_UP:
                msg = R.string.pickup_success_pick_up;
                break;
            default:
                msg = R.string.pickup_success_other;
        }
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
    }
}
