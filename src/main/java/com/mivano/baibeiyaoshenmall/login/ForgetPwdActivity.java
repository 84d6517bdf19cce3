/*
 * Password-reset form driven by a presenter that pulls its inputs through the getters here and
 * reports back through the on* callbacks. The int extra "type" picks the title and reaches the
 * presenter through getType. getAppPresenter creates the presenter lazily, but the click lambdas
 * use mPresenter directly, so it has to exist before a button is tapped. The send-code button is
 * disabled and relabelled while seconds count down. It is restored when the countdown ends or
 * sending fails.
 */
package com.mivano.baibeiyaoshenmall.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.login.ForgetPwdContract;
import com.mivano.module_baibeibase_biz.presenter.login.ForgetPwdPresenterImpl;
import com.mivano.module_widget.titlebar.XTitleBar;
import com.rae.swift.session.SessionManager;

/**
 * 忘记密码：extra "type" 0 重置登录密码，1 重置资金密码；短信验证码带倒计时
 */
@Route(path = "/login/forget_pwd")
public class ForgetPwdActivity extends BaibeiBaseActivity implements ForgetPwdContract.View {
    EditText mEtMobile;
    EditText mEtCode;
    EditText mEtPwd;
    EditText mEtPwdSecond;
    TextView mTvSendCode;
    ForgetPwdContract.Presenter mPresenter;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new ForgetPwdPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mEtMobile = findViewById(R.id.et_mobile);
        mEtCode = findViewById(R.id.et_code);
        mEtPwd = findViewById(R.id.et_pwd);
        mEtPwdSecond = findViewById(R.id.et_pwd_second);
        mTvSendCode = findViewById(R.id.tv_send_code);
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(getString(getType() == AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN
                ? R.string.my_title_forget_pwd_login : R.string.my_title_forget_pwd_fund));
        mTvSendCode.setOnClickListener(v -> mPresenter.sendSMSCode());
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.forgetPwd());
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // 已登录时填入本账户的手机号
        UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
        if (user != null) {
            mEtMobile.setText(user.getMobile());
        }
    }

    @Override
    public String getPhone() {
        // Mobile and SMS code are trimmed, but the two password getters are not, so surrounding
        // spaces stay part of what the presenter receives.
        return mEtMobile.getText().toString().trim();
    }

    @Override
    public int getType() {
        // Without the extra, the login-password reset type is assumed, which also picks the login
        // title in initView.
        return getIntent().getIntExtra("type", AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN);
    }

    @Override
    public String getSMSCode() {
        return mEtCode.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        return mEtPwd.getText().toString();
    }

    @Override
    public String getPwdSecond() {
        return mEtPwdSecond.getText().toString();
    }

    @Override
    public void onSmsFailed(String msg) {
        // 发送失败时倒计时已取消，按钮恢复
        onCountDownFinish();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSmsSuccess() {
    }

    @Override
    public void onResetPwdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResetPwdSuccess() {
        Toast.makeText(this, "密码重置成功", Toast.LENGTH_SHORT).show();
        // After a successful reset the screen closes and the one that opened it resumes.
        finish();
    }

    @Override
    public void onCountDownTick(long secondsLeft) {
        mTvSendCode.setEnabled(false);
        // Example: secondsLeft 42 shows "42s" on a disabled button; taps are blocked until
        // onCountDownFinish re-enables it.
        mTvSendCode.setText(secondsLeft + "s");
    }

    @Override
    public void onCountDownFinish() {
        mTvSendCode.setEnabled(true);
        mTvSendCode.setText(R.string.my_send_sms_code);
    }
}
