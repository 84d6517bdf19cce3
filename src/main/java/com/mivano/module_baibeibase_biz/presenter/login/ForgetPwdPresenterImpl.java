/*
 * Drives a password reset form for either the login password or the property password, chosen by
 * the view's type. sendSMSCode validates the phone, starts a countdown and requests a code.
 * forgetPwd validates the whole form and submits it to the endpoint for that type. mIsSend records
 * that a code was requested, so cancelSmsCode finishes the timer and cancels requests only in that
 * case, and destroy stops the timer.
 */
package com.mivano.module_baibeibase_biz.presenter.login;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ISMSApi;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.widget.XSMSCountDownTimer;
import com.mivano.module_baibeibase.utils.UserCheckerUtils;
import com.mivano.module_baibeibase_biz.event.ResetPwdFundSuccessEvent;
import com.mivano.module_base.utils.Logger;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class ForgetPwdPresenterImpl extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    private ISMSApi mSMSApi;
    protected IUserApi mUserApi;
    protected XSMSCountDownTimer mSMSCountDownTimer = new XSMSCountDownTimer();
    /**
     * Set before the code request goes out and cleared on failure or cancel; it stays true after a
     * successful send.
     */
    private boolean mIsSend;

    public ForgetPwdPresenterImpl(ForgetPwdContract.View view) {
        super(view);
        mSMSApi = getApiProvider().getSMSApi();
        mUserApi = getApiProvider().getUserApi();
    }

    @Override
    public void destroy() {
        super.destroy();
        mSMSCountDownTimer.cancel();
    }

    @Override
    public void sendSMSCode() {
        String phone = mView.getPhone();
        if (!UserCheckerUtils.checkMobileIsValidV2(phone)) {
            return;
        }

        mIsSend = true;
        // Cancelling first resets any countdown from an earlier send before a new one starts.
        mSMSCountDownTimer.cancel();
        mSMSCountDownTimer.start(mView);

        // The SMS type code is "2" for the login-password reset and "5" for any other type.
        String type = (mView.getType() == AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN ? "2" : "5");
        Observable<Empty> observable = mSMSApi.sendSMS(phone, type);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<Empty, ForgetPwdContract.View>(mView) {
            @Override
            protected void onError(@NonNull ForgetPwdContract.View view, String msg) {

                Logger.e("发送验证码失败 msg = " + msg);
                // Clearing the flag and stopping the countdown makes a later cancelSmsCode a
                // no-op.
                mIsSend = false;
                mSMSCountDownTimer.cancel();
                view.onSmsFailed(msg);
            }

            @Override
            protected void accept(@NonNull ForgetPwdContract.View view, Empty data) {
                Logger.i("发送验证码成功");
                Toast.makeText(mContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
                view.onSmsSuccess();
            }
        });
    }

    /**
     * Any type other than the login-password type goes to the property-password endpoint.
     */
    private Observable<Empty> getApiForType(int type, String phone, String pwd, String pwdSecond, String smsCode) {
        if (type == AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN) {
            return mUserApi.forgetPwdLogin(phone, pwd, pwdSecond, smsCode);
        }

        return mUserApi.forgetPwdProperty(phone, pwd, pwdSecond, smsCode);
    }

    @Override
    public void forgetPwd() {
        final int type = mView.getType();
        String phone = mView.getPhone();
        String smsCode = mView.getSMSCode();
        String pwd = mView.getPwd();
        String pwdSecond = mView.getPwdSecond();
        // Checks run in order and stop at the first failure: phone, code, password strength, then
        // a match between the two entries.
        if (!UserCheckerUtils.checkMobileIsValidV2(phone)) {
            return;
        }

        if (!UserCheckerUtils.checkNotNull(smsCode, "验证码不能为空")) {
            return;
        }

        if (!UserCheckerUtils.checkPwdIsValidV2(pwd)) {
            return;
        }

        // The confirmation entry is compared here and is also sent to the server along with the
        // password.
        if (!pwd.equals(pwdSecond)) {
            Toast.makeText(mContext, "两次密码不一致！", Toast.LENGTH_SHORT).show();
            return;
        }

        Observable<Empty> observable = getApiForType(type, phone, pwd, pwdSecond, smsCode);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<Empty, ForgetPwdContract.View>(mView) {
            @Override
            protected void onError(@NonNull ForgetPwdContract.View view, String msg) {
                mView.onResetPwdFailed(msg);
            }

            @Override
            protected void accept(@NonNull ForgetPwdContract.View view, Empty data) {
                // Only a property-password reset broadcasts the success event; type is captured
                // once, when the form is submitted.
                if (AppRouter.PARAMS_TYPE_FORGETPWD_PROPERTY == type) {
                    EventBus.getDefault().post(new ResetPwdFundSuccessEvent());
                }
                mView.onResetPwdSuccess();
            }
        });
    }

    @Override
    public void cancelSmsCode() {
        // Without a pending send there is no countdown or request to stop, so nothing is done.
        if (mIsSend) {
            mSMSCountDownTimer.finish();
            mIsSend = false;
            cancelRequest();
        }
    }
}
