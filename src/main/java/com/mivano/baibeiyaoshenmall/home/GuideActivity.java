/*
 * Routed guide screen that only gives PlainActivity its title string resource; everything else is
 * inherited.
 */
package com.mivano.baibeiyaoshenmall.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 引导
 */
@Route(path = "/home/guide")
public class GuideActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_home_guide;
    }
}
