/*
 * Registers the after-sale submitted page at /my/after_sale_submit_success as a PlainActivity that
 * supplies only its title string.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 申请成功
 */
@Route(path = "/my/after_sale_submit_success")
public class AfterSaleSubmitSuccessActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_after_sale_submit_success;
    }
}
