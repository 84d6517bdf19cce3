/*
 * Registers the complaint and suggestion route and gives PlainActivity that page's title string
 * resource.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 投诉/建议
 */
@Route(path = "/my/suggestion")
public class SuggestionActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_suggestion;
    }
}
