/*
 * View supplies the phone, type, SMS code and both password entries, and also serves as the SMS
 * timer's countdown view. Presenter sends or cancels the SMS code and submits the password reset.
 */
package com.mivano.module_baibeibase_biz.presenter.login;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;
import com.mivano.module_baibeibase.ui.widget.XSMSCountDownTimer;

/**
 * 忘记密码：type 0 重置登录密码，其他重置资金密码
 */
public interface ForgetPwdContract {
    interface View extends IAppPresenterView, XSMSCountDownTimer.ICountDownView {
        String getPhone();

        int getType();

        String getSMSCode();

        String getPwd();

        String getPwdSecond();

        void onSmsFailed(String msg);

        void onSmsSuccess();

        void onResetPwdFailed(String msg);

        void onResetPwdSuccess();
    }

    interface Presenter extends IAppPresenter {
        void sendSMSCode();

        void forgetPwd();

        void cancelSmsCode();
    }
}
