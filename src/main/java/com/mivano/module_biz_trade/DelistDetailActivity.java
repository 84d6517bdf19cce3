/*
 * Screen for taking an existing listing. It reads the listing from the "model" extra, shows its
 * product, price, remaining count and author, and takes a count from the user. A lazily created
 * DelistDetailPresenterImpl does the work and reads the listing id, count, direction and model
 * back through this view's getters. Submit calls preTrade, whose tip comes back through
 * onShowTradeDialog; only confirming that dialog calls trade, and success finishes the screen. The
 * direction is derived from the "type" extra each time it is asked for.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.model.ResTradeProductListingInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.presenter.trade.DelistDetailContract;
import com.mivano.module_baibeibase_biz.presenter.trade.DelistDetailPresenterImpl;
import com.mivano.module_widget.titlebar.XTitleBar;

/**
 * 摘牌："model" 为挂牌单，"type" 为 type_delist_buy（摘卖单买入）或 type_delist_sell（摘买单卖出）
 */
@Route(path = "/trade/delist_detail")
public class DelistDetailActivity extends BaibeiBaseActivity implements DelistDetailContract.View {
    @BindView(R2.id.tb)
    XTitleBar mTitleBar;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_count)
    TextView mTvWaitCount;
    @BindView(R2.id.tv_listing_author)
    TextView mTvListingAuthor;
    @BindView(R2.id.et_count)
    EditText mEtCount;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Null when the intent has no "model" extra. In that case the info views stay blank and
     * getListingId returns null.
     */
    ResTradeListingItemModel mModel;
    DelistDetailContract.Presenter mPresenter;

    @Override
    protected int getContextView() {
        return R.layout.activity_delist_detail;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Whichever caller comes first creates the single presenter instance, and every later call
        // returns that same instance.
        if (mPresenter == null) {
            mPresenter = new DelistDetailPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mModel = getIntent().getParcelableExtra("model");
        // Example: when the type extra equals PARAMS_TYPE_TRADE_DELIST_SELL, the direction is
        // "sell" and both the title bar and the submit button read "摘牌卖出". Any other type, or
        // none, gives "摘牌买入".
        String title = "sell".equals(getTradeDirection()) ? "摘牌卖出" : "摘牌买入";
        mTitleBar.setTextCentent(title);
        mTvSubmit.setText(title);
        if (mModel != null) {
            mTvName.setText(String.format("%s（%s）", mModel.productName, mModel.productTradeNo));
            mTvPrice.setText(FormatUtils.formatAmount(mModel.price));
            mTvWaitCount.setText(mModel.waitCount);
            mTvListingAuthor.setText(FormatUtils.getTxtReplaceNull(mModel.customerName));
        }
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // 进来先确认挂牌单还在
        getAppPresenter();
        mPresenter.getListingSellDetailInfo();
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit() {
        // Relies on mPresenter having been created by getAppPresenter earlier.
        mPresenter.preTrade();
    }

    @Override
    public String getListingId() {
        // The listing's entrustNo is the id the presenter uses to look up and trade this listing.
        return mModel == null ? null : mModel.entrustNo;
    }

    @Override
    public void onGetListingDetailInfoFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetListingDetailInfoSuccess(ResTradeProductListingInfoModel model) {
    }

    @Override
    public String getCount() {
        // Example: " 5 " becomes "5". An empty field yields "".
        return mEtCount.getText().toString().trim();
    }

    @Override
    public String getTradeDirection() {
        // The constant is on the left of equals, so a missing extra (null) simply gives "buy".
        return AppRouter.PARAMS_TYPE_TRADE_DELIST_SELL.equals(getIntent().getStringExtra("type")) ? "sell" : "buy";
    }

    @Override
    public ResTradeListingItemModel getTpListingInfoModel() {
        return mModel;
    }

    @Override
    public void onTradeFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowTradeDialog(String tip) {
        CommonDailog1.Common1DialogModel<String> model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = "摘牌确认";
        model.t = tip;
        model.gravity = Gravity.START;
        // Only the listener's button triggers trade, so dismissing the dialog places no order.
        DialogShowUtils.showDialogTwoBtn(this, model, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                mPresenter.trade();
            }
        });
    }

    @Override
    public void onShowTradeInfoTimeoutDialog(String tip) {
        // The timeout tip is shown in a single-button dialog, and no trade follows from it.
        DialogShowUtils.showDialogOneBtn(this, tip);
    }

    @Override
    public void onTradeSuccess() {
        Toast.makeText(this, "交易成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
