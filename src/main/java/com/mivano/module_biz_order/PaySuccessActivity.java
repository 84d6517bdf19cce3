/*
 * Shows the payment method and paid amount from the "payInfo" intent extra. It offers two exits,
 * each opening another screen through AppRouter and then finishing this one: the order list or the
 * main home tab.
 */
package com.mivano.module_biz_order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.utils.FormatUtils;

@Route(path = "/order/pay_success")
public class PaySuccessActivity extends BaibeiBaseActivity {
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;

    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;

    @Override
    protected int getContextView() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // The extra must be present, because a null model throws on the first field access. Both
        // values go into format strings from resources, with the amount first passed through
        // FormatUtils.
        PaySuccessInfoModel model = getIntent().getParcelableExtra("payInfo");
        mTvPayType.setText(String.format(getString(R.string.pay_success_type), model.payWay));
        mTvPayAmount.setText(String.format(getString(R.string.pay_success_amount), FormatUtils.formatAmount(model.actualAmount)));
    }

    @OnClick(R.id.tv_left)
    public void onClickLeft() {
        AppRouter.routeToMyOrderList(this);
        finish();
    }

    @OnClick(R.id.tv_right)
    public void onClickRight() {
        AppRouter.routeToMain(this, AppRouter.PARAMS_TYPE_MAIN_HOME);
        finish();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }
}
