/*
 * Routed search screen that only gives PlainActivity its title string resource; everything else is
 * inherited.
 */
package com.mivano.baibeiyaoshenmall.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 搜索
 */
@Route(path = "/mall/search")
public class SearchActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_mall_search;
    }
}
