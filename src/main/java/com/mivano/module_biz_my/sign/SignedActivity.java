/*
 * Registers the signed route for reporting personal information and gives PlainActivity the title
 * resource to show.
 */
package com.mivano.module_biz_my.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 上报个人信息
 */
@Route(path = "/my/signed")
public class SignedActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_signed;
    }
}
