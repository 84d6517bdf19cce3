/*
 * Registers the route for the page shown after a transfer application succeeds, and gives
 * PlainActivity only its title resource.
 */
package com.mivano.module_biz_my.sale;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 转让申请成功
 */
@Route(path = "/my/consign_sale_success")
public class ConsignSaleSuccessActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_consign_sale_success;
    }
}
