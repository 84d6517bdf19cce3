/*
 * View supplies the user name and password; the presenter's login reports back through
 * onLoginSuccess or onLoginFailed.
 */
package com.mivano.module_baibeibase_biz.presenter.login;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 账号密码登录
 */
public interface LoginContract {
    interface View extends IAppPresenterView {
        String getUserName();

        String getPassword();

        void onLoginFailed(String msg);

        void onLoginSuccess();
    }

    interface Presenter extends IAppPresenter {
        void login();
    }
}
