/*
 * Presenter loads the home mall data through getHomeMall; the view then receives either a
 * ResHomeModel or an error message.
 */
package com.mivano.module_baibeibase_biz.presenter.home;

import com.mivano.module_baibeibase.model.ResHomeModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 首页：商品分组
 */
public interface HomeContract {
    interface Presenter extends IAppPresenter {
        void getHomeMall();
    }

    interface View extends IAppPresenterView {
        void onGetHomeMallSuccess(ResHomeModel model);

        void onGetHomeMallFailed(String msg);
    }
}
