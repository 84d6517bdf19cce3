/*
 * Opens PayDialogFragment through the given activity's support fragment manager, under the tag
 * "PayDialogFragment".
 */
package com.mivano.module_baibeibase_biz.biz;

import androidx.fragment.app.FragmentActivity;

import com.mivano.module_baibeibase_biz.ui.PayDialogFragment;

/**
 * 支付：弹出支付对话框
 */
public class PayHelper {
    private final FragmentActivity mActivity;

    public PayHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    public void pay(String orderNo, String amount, String from) {
        // newInstance takes amount first, then orderNo, then from, unlike the order of pay's
        // parameters.
        PayDialogFragment.newInstance(amount, orderNo, from).show(mActivity.getSupportFragmentManager(), "PayDialogFragment");
    }
}
