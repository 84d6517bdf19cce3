/*
 * Pairs a view and a presenter for the payment screen. The view supplies the order id and the
 * chosen pay channel. It receives the available channel list or a failure, and the success info or
 * a failure from paying by balance.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResPayTypeModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface PayContract {
    interface View extends IAppPresenterView {

        String getOrderId();

        void onGetPayChannelListFailed(String errorMsg);

        void onGetPayChannelListSuccess(List<ResPayTypeModel> payTypeModelList);

        void onPayByBlanceSuccess(PaySuccessInfoModel model);

        void onPayByBlanceFailed(String errorMsg);

        ResPayTypeModel getPayChannel();
    }

    interface Presenter extends IAppPresenter {
        void getPayChannelList();

        void payByBlance();
    }
}
