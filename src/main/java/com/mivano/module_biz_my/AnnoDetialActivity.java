/*
 * Registers the announcement detail page at /my/anno_detial as a PlainActivity that supplies only
 * its title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 系统公告详情
 */
@Route(path = "/my/anno_detial")
public class AnnoDetialActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_anno_detial;
    }
}
