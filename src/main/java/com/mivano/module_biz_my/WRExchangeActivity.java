/*
 * Lets the user enter a quantity to exchange and shows the cost tip the presenter works out while
 * they type. Each text change goes to the presenter's calcIntegral, and the presenter writes its
 * result back through onShowTips. The submit button calls preSubmit. The presenter reads the
 * quantity through getCount, so the EditText is the only holder of the count. The real submit runs
 * only from the confirm dialog opened by onShowSubmitDialog, and success toasts and closes the
 * page.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.ResWrExchangeFeeInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase_biz.presenter.my.WrExchangeContract;
import com.mivano.module_baibeibase_biz.presenter.my.WrExchangePresenterImpl;

/**
 * 红木券提取仓单：输入数量时显示总消耗，确认后提交
 */
@Route(path = "/my/wr_exchange")
public class WRExchangeActivity extends BaibeiBaseActivity implements WrExchangeContract.View {
    EditText mEtCount;
    TextView mTvTips;
    WrExchangeContract.Presenter mPresenter;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // The presenter is created on the first call and the same instance is returned afterwards;
        // the listeners below read mPresenter directly, so they rely on this having run first.
        if (mPresenter == null) {
            mPresenter = new WrExchangePresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_wr_exchange;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mEtCount = findViewById(R.id.et_count);
        mTvTips = findViewById(R.id.tv_tips);
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the raw text on every edit, so an emptied field sends an empty string and
                // the text is not trimmed.
                mPresenter.calcIntegral(s.toString());
            }
        });
        // Pre-submit only; the actual exchange request waits for the confirmation in
        // onShowSubmitDialog.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.preSubmit());
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onGetWrExchangeFeeInfoFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetWrExchangeFeeInfoSuccess(ResWrExchangeFeeInfoModel model) {
        // 费率说明由随后的 onShowTips 显示
    }

    @Override
    public void onShowTips(String tips) {
        mTvTips.setText(tips);
    }

    @Override
    public String getCount() {
        // The text is trimmed, so a count made only of spaces reads as an empty string.
        return mEtCount.getText().toString().trim();
    }

    @Override
    public void onSubmitFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowSubmitDialog(String tips) {
        // The listener given here is the only path to mPresenter.submit, so nothing is sent unless
        // the user confirms.
        DialogShowUtils.showDialogTwoBtn(this, tips, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                mPresenter.submit();
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // Finishes right after the toast, so the user returns to the previous page.
        Toast.makeText(this, "提取成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
