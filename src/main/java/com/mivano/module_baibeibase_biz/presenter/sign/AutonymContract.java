/*
 * Declares the view and presenter for identity submission. They merge the autonym-info and
 * open-account-info contracts and add form reading, submit and its result callbacks.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import com.mivano.module_baibeibase.model.ResAutonymInfoModel;

public class AutonymContract {

    public interface View extends AutonymInfoContract.View, OpenAccountInfoContract.View {
        ResAutonymInfoModel getAutonymInfo();

        void onSubmitSuccess();

        void onSubmitFailed(int code, String msg);
    }

    public interface Presenter extends AutonymInfoContract.Presenter, OpenAccountInfoContract.Presenter {
        void submit();
    }
}
