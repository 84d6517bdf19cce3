/*
 * Contract for loading real-name verification info: getAutonymInfo needs no input from the view
 * and answers with either an error message or a ResAutonymInfoModel.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import com.mivano.module_baibeibase.model.ResAutonymInfoModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 查询实名认证信息
 */
public interface AutonymInfoContract {
    interface View extends IAppPresenterView {
        void onGetAutonymInfoFailed(String errorMsg);

        void onGetAutonymInfoSuccess(ResAutonymInfoModel model);
    }

    interface Presenter extends IAppPresenter {
        void getAutonymInfo();
    }
}
