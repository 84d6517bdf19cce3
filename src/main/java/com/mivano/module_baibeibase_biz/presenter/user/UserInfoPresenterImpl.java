/*
 * Presenter that loads the current user from the user API. On success it stores the user in the
 * default SessionManager before notifying the view, so code that reads the session inside
 * onGetUserInfoSuccess already sees the new user. A failure reaches only the view and leaves the
 * session as it was.
 */
package com.mivano.module_baibeibase_biz.presenter.user;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.UserInfo;
import com.rae.swift.session.SessionManager;

/**
 * 用户信息：start() 重新加载，成功后同时更新会话中保存的用户
 */
public class UserInfoPresenterImpl extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    protected IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();

    public UserInfoPresenterImpl(UserInfoContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // start and getUserInfo send the same request, so calling both sends it twice.
        getUserInfo();
    }

    @Override
    public void getUserInfo() {
        createObservable(mUserApi.getUserInfo()).subscribe(new BaibeiApiDefaultObserver<UserInfo, UserInfoContract.View>(mView) {
            @Override
            protected void onError(@NonNull UserInfoContract.View view, String errMsg) {
                view.onGetUserInfoFailed(errMsg);
            }

            @Override
            protected void accept(@NonNull UserInfoContract.View view, UserInfo user) {
                // 保存最新的用户信息（资金密码、签约状态等由此读取）
                SessionManager.getDefault().setUser(user);
                view.onGetUserInfoSuccess(user);
            }
        });
    }
}
