/*
 * Registers the favourites page at /my/my_collect_list as a PlainActivity that supplies only its
 * title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 我的收藏
 */
@Route(path = "/my/my_collect_list")
public class MyCollectActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_my_collect_list;
    }
}
