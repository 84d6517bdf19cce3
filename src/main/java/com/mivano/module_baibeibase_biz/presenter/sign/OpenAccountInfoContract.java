/*
 * Contract in which getOpenAccountInfo takes nothing from the view, since the view has no getters,
 * and answers with either an error message or a ResOpenAccountInfoModel.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import com.mivano.module_baibeibase.model.ResOpenAccountInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 查询开户信息（地址、邮箱）
 */
public interface OpenAccountInfoContract {
    interface View extends IAppPresenterView {
        void onGetOpenAccountInfoFailed(String errorMsg);

        void onGetOpenAccountInfoSuccess(ResOpenAccountInfoModel model);
    }

    interface Presenter extends IAppPresenter {
        void getOpenAccountInfo();
    }
}
