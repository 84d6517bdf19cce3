/*
 * Registers the consignment transfer application route and gives PlainActivity the title string
 * resource used for that page.
 */
package com.mivano.module_biz_my.sale;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 申请代事转让
 */
@Route(path = "/my/consign_sale")
public class ConsignSaleActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_consign_sale;
    }
}
