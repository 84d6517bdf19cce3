/*
 * Activity whose whole page is the activity_plain layout with an XTitleBar titled from
 * getTitleRes; it loads no data.
 */
package com.mivano.module_baibeibase.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.mivano.module_baibeibase.R;
import com.mivano.module_widget.titlebar.XTitleBar;

/**
 * 只有标题栏的页面：标题取自 getTitleRes()
 */
public abstract class PlainActivity extends BaibeiBaseActivity {

    @StringRes
    protected abstract int getTitleRes();

    @Override
    protected int getContextView() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Looked up after the base class has set the content view, so the title bar already
        // exists.
        XTitleBar titleBar = findViewById(R.id.tb);
        titleBar.setTextCentent(getString(getTitleRes()));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }
}
