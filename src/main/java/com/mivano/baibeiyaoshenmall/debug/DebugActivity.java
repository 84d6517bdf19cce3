/*
 * A PlainActivity reached at route "/home/debug" that supplies only its title resource and
 * inherits all other behaviour from the base class.
 */
package com.mivano.baibeiyaoshenmall.debug;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 调试
 */
@Route(path = "/home/debug")
public class DebugActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_home_debug;
    }
}
