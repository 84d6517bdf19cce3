/*
 * Registers the invite-friends page at /my/invite_firend as a PlainActivity that supplies only its
 * title.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * 邀请朋友
 */
@Route(path = "/my/invite_firend")
public class InvateFirendActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_invite_firend;
    }
}
