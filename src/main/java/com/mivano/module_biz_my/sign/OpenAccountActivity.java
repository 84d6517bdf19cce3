/*
 * Registers the signed_v2 route and gives PlainActivity the title string resource that page shows.
 */
package com.mivano.module_biz_my.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 签到
 */
@Route(path = "/my/signed_v2")
public class OpenAccountActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_signed_v2;
    }
}
