/*
 * Collects real-name verification details (name, ID card, bank card and bank phone) and submits
 * them through AutonymPresenterImpl. onGetAutonymInfoSuccess fills the form from saved data. The
 * submit button calls the presenter, which reads the form back through getAutonymInfo, and the
 * result arrives in onSubmitSuccess or onSubmitFailed. On failure, a code from 1 to 4 marks the
 * matching field with the message and focuses it; any other code only shows a toast.
 */
package com.mivano.module_biz_my.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.ResAutonymInfoModel;
import com.mivano.module_baibeibase.model.ResOpenAccountInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.sign.AutonymContract;
import com.mivano.module_baibeibase_biz.presenter.sign.AutonymPresenterImpl;
import com.mivano.module_biz_my.R;

/**
 * 实名认证：显示已保存的实名信息，提交时出错的字段显示错误
 */
@Route(path = "/my/certification")
public class AutonymActivity extends BaibeiBaseActivity implements AutonymContract.View {
    EditText mEtName;
    EditText mEtIdcard;
    EditText mEtBankCard;
    EditText mEtBankMobile;
    AutonymContract.Presenter mPresenter;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // The presenter is created on the first call and reused afterwards; the submit listener
        // reads mPresenter directly, so it relies on this having run first.
        if (mPresenter == null) {
            mPresenter = new AutonymPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_autonym;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mEtName = findViewById(R.id.et_name);
        mEtIdcard = findViewById(R.id.et_idcard);
        mEtBankCard = findViewById(R.id.et_bank_card);
        mEtBankMobile = findViewById(R.id.et_bank_mobile);
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.submit());
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public ResAutonymInfoModel getAutonymInfo() {
        // Builds a new model from the trimmed field text on each call, so input made only of
        // whitespace arrives as empty strings.
        ResAutonymInfoModel m = new ResAutonymInfoModel();
        m.realname = mEtName.getText().toString().trim();
        m.idcard = mEtIdcard.getText().toString().trim();
        m.bankCard = mEtBankCard.getText().toString().trim();
        m.bankMobile = mEtBankMobile.getText().toString().trim();
        return m;
    }

    @Override
    public void onGetAutonymInfoFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetAutonymInfoSuccess(ResAutonymInfoModel model) {
        // 未实名时没有信息，保持空白
        if (TextUtils.isEmpty(model.realname)) {
            return;
        }
        mEtName.setText(model.realname);
        mEtIdcard.setText(model.idcard);
        mEtBankCard.setText(model.bankCard);
        mEtBankMobile.setText(model.bankMobile);
    }

    /**
     * Open-account results are part of AutonymContract.View, but this page leaves the view
     * unchanged for them.
     */
    @Override
    public void onGetOpenAccountInfoFailed(String errorMsg) {
    }

    @Override
    public void onGetOpenAccountInfoSuccess(ResOpenAccountInfoModel model) {
    }

    @Override
    public void onSubmitSuccess() {
        Toast.makeText(this, "实名认证成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * code：1 身份证，2 姓名，3 银行卡，4 手机号，其他只提示
     */
    @Override
    public void onSubmitFailed(int code, String msg) {
        // Array order sets the code mapping through index code - 1: code 1 picks the ID card, 2
        // the name, 3 the bank card and 4 the bank phone.
        EditText[] fields = {mEtIdcard, mEtName, mEtBankCard, mEtBankMobile};
        // The bound check sends 0, negative codes and codes above 4 to the toast instead of
        // outside the array; for example, code 3 sets the error on fields[2], the bank card.
        if (code >= 1 && code <= fields.length) {
            fields[code - 1].setError(msg);
            // Focus moves to the marked field, so the user lands on the input that needs
            // correcting.
            fields[code - 1].requestFocus();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
