/*
 * Routed product-list screen that only gives PlainActivity its title string resource; everything
 * else is inherited.
 */
package com.mivano.baibeiyaoshenmall.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 商品列表
 */
@Route(path = "/mall/product_list")
public class ProductListActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_mall_product_list;
    }
}
