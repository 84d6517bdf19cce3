/*
 * Registers the transfer-out route and gives PlainActivity the title resource for the page that
 * moves funds out.
 */
package com.mivano.module_biz_my.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.ui.PlainActivity;
import com.mivano.module_biz_my.R;

/**
 * 转出基金
 */
@Route(path = "/my/transfer_out_amount")
public class TransferOutAmountActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_plain_my_transfer_out_amount;
    }
}
