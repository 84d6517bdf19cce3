/*
 * Contract whose view gets one of three outcomes from isSignFirst: a failure message, or one of
 * two callbacks without arguments for first and not-first signing.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 查询是否首次签约
 */
public interface SignInfoContract {
    interface View extends IAppPresenterView {
        void onIsSignFirstFailed(String message);

        void onIsSignFirst();

        void onIsNotSignFirst();
    }

    interface Presenter extends IAppPresenter {
        void isSignFirst();
    }
}
