/*
 * Registers the after-sale method choice page at /my/after_sale_method as a PlainActivity with its
 * own title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 售后方式选择
 */
@Route(path = "/my/after_sale_method")
public class AfterSaleMethodActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_after_sale_method;
    }
}
