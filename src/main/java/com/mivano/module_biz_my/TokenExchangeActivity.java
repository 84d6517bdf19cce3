/*
 * Registers the token exchange route; all screen behaviour comes from PlainActivity, which only
 * needs the title resource here.
 */
package com.mivano.module_biz_my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;

/**
 * token兑换
 */
@Route(path = "/my/token_exchange")
public class TokenExchangeActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_token_exchange;
    }
}
