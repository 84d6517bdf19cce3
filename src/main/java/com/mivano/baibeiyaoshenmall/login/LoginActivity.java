/*
 * Login form backed by a lazily created presenter that reads the account and password through
 * getUserName and getPassword. The login button hands off to the presenter. The presenter answers
 * with onLoginFailed, which shows a toast and stays on the form, or onLoginSuccess, which
 * finishes. The forgot-password link opens the reset screen in login-password mode.
 */
package com.mivano.baibeiyaoshenmall.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.login.LoginContract;
import com.mivano.module_baibeibase_biz.presenter.login.LoginPresenterImpl;

/**
 * 登录：成功后关闭，回到发起登录的页面
 */
@Route(path = "/login/login")
public class LoginActivity extends BaibeiBaseActivity implements LoginContract.View {
    EditText mEtAccount;
    EditText mEtPwd;
    LoginContract.Presenter mPresenter;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new LoginPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mEtAccount = findViewById(R.id.et_account);
        mEtPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_login).setOnClickListener(v -> mPresenter.login());
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> AppRouter.routeToForgetPwd(this, AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getUserName() {
        // The account is trimmed but the password is passed untrimmed, so spaces inside or around
        // it are kept.
        return mEtAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mEtPwd.getText().toString();
    }

    @Override
    public void onLoginFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess() {
        // Finishing is the whole success path; the screen that started the login resumes.
        finish();
    }
}
