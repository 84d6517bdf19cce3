/*
 * Routes the user toward the transfer-out or transfer-in screens. When the session has no user, it
 * sends them to login instead. When the user has no fund password (transfer out) or is not signed
 * (transfer in), it sends them to that screen first. It also acts as the view for a sign-info
 * contract: its callbacks toast a failure, show a sign-first dialog or open the transfer-out
 * amount screen. Each of those callbacks uses the context read through getContext().
 */
package com.mivano.module_baibeibase_biz.biz;

import android.content.Context;
import android.widget.Toast;

import com.rae.swift.session.SessionManager;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase_biz.presenter.sign.SignInfoContract;
import com.mivano.module_baibeibase_biz.presenter.sign.SignInfoPresenterImpl;

import java.lang.ref.WeakReference;

public class PropertyTransferJumpHelper implements SignInfoContract.View {
    SignInfoContract.Presenter mPresenter;
    /**
     * Held weakly so the helper does not keep a screen's Context alive; getContext() yields null
     * once it is cleared or collected.
     */
    WeakReference<Context> mWrContext;

    @Override
    public void onIsSignFirstFailed(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsSignFirst() {
        DialogShowUtils.showDialogSignFirst(getContext());
    }

    @Override
    public void onIsNotSignFirst() {
        AppRouter.routeToMyTransferOutAmount(getContext());
    }

    @Override
    public Context getContext() {
        return mWrContext != null ? mWrContext.get() : null;
    }

    /**
     * After this, every view callback receives a null context from getContext().
     */
    public void onDestory() {
        mWrContext = null;
    }

    public void jumpToPropertyTransferOut(Context context){
        // The jump methods use the context passed in, not mWrContext. A missing session user
        // routes to login and stops there.
        UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
        if (user == null) {
            AppRouter.routeToLogin(context);
            return;
        }

        if (!user.hasFundPwd()) {//判断是否设置了资金密码
            // Passes the first-time flag to the fund-password screen; the amount screen is reached
            // only once a fund password exists.
            AppRouter.routeToMyChangePwdFund(context, AppRouter.PARAMS_TYPE_CHANGE_PWD_FUND_FIRST);
            return;
        }
        AppRouter.routeToMyTransferOutAmount(context);
    }

    public void jumpToPropertyTransferIn(Context context){
        UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
        if (user == null) {
            AppRouter.routeToLogin(context);
            return;
        }

        // Checks run in order: login first, then signing, and only then the transfer-in amount
        // screen.
        if (!user.isSigned()) {//判断是否需要签约
            AppRouter.routeToMySigned(context);
            return;
        }
        AppRouter.routeToMyTransferInAmount(context);
    }
    private void checkPresenter(){
        // Creates the sign-info presenter lazily and only once, bound to this helper as its view.
        if (mPresenter == null) {
            mPresenter = new SignInfoPresenterImpl(this);
        }
    }
}
