/*
 * Login chains two requests with flatMap. The view's credentials get a token, which goes into
 * SessionManager; then user info is fetched and stored before onLoginSuccess. If either request
 * fails, onLoginFailed is called instead.
 */
package com.mivano.module_baibeibase_biz.presenter.login;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.UserInfo;
import com.rae.swift.session.SessionManager;

import io.reactivex.Observable;

/**
 * 登录：令牌存入会话后再查询用户信息，两者都成功才算登录成功
 */
public class LoginPresenterImpl extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    protected IUserApi mUserApi;

    public LoginPresenterImpl(LoginContract.View view) {
        super(view);
        // Taken once in the constructor, and used for both the login and the user info request.
        mUserApi = getApiProvider().getUserApi();
    }

    @Override
    public void login() {
        Observable<UserInfo> observable = mUserApi.login(mView.getUserName(), mView.getPassword())
                .flatMap(tokenInfo -> {
                    // 先保存令牌，查询用户信息的请求头才带上 token
                    SessionManager.getDefault().setUserToken(tokenInfo);
                    // If this request fails, the token saved just above stays in the session.
                    return mUserApi.getUserInfo();
                });
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<UserInfo, LoginContract.View>(mView) {
            @Override
            protected void onError(@NonNull LoginContract.View view, String msg) {
                view.onLoginFailed(msg);
            }

            @Override
            protected void accept(@NonNull LoginContract.View view, UserInfo user) {
                // The user is stored before the view is told, so the success handler can read it
                // from SessionManager.
                SessionManager.getDefault().setUser(user);
                view.onLoginSuccess();
            }
        });
    }
}
