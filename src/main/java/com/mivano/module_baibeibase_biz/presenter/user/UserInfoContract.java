/*
 * Contract where getUserInfo needs no input from the view and answers with either an error message
 * or the loaded UserInfo.
 */
package com.mivano.module_baibeibase_biz.presenter.user;

import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 用户信息
 */
public interface UserInfoContract {
    interface View extends IAppPresenterView {
        void onGetUserInfoFailed(String errMsg);

        void onGetUserInfoSuccess(UserInfo userInfo);
    }

    interface Presenter extends IAppPresenter {
        void getUserInfo();
    }
}
