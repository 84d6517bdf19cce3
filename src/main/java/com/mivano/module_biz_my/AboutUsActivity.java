/*
 * Registers the about-us page at route /my/about_us as a PlainActivity that supplies only its
 * title string.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 关于我们
 */
@Route(path = "/my/about_us")
public class AboutUsActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_about_us;
    }
}
