/*
 * Registers the FAQ page at /my/helper_list as a PlainActivity that supplies only its title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 常见问题
 */
@Route(path = "/my/helper_list")
public class HelperListActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_helper_list;
    }
}
