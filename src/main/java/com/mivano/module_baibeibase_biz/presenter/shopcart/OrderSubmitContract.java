/*
 * Pairs a view and a presenter for the order confirmation screen. The view supplies the selected
 * products, address id, remark and mall-account switch. After loading, it receives the preview
 * model, the address fields and the payment rows. After submitting, it receives success, a generic
 * failure, or a separate insufficient-balance failure.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitCompletedModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitInfoModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface OrderSubmitContract {
    interface View extends IAppPresenterView {
        void onGetOrderSubmitInfoSuccess(ResOrderSubmitInfoModel model);

        void onGetOrderSubmitInfoFailed(String errorMsg);

        /**
         * When true, submit() sends pay type "mallAccount"; when false, it sends "money".
         */
        boolean getMallAccountSwitch();

        void onGetAddrSuccess(String reviceId, String name, String tel, String address);

        void onGetPaymentInfoSuccess(List<OrderDetialInfoItemModel> paymentInfoNormal);

        void onSubmitSuccess(ResOrderSubmitCompletedModel model);

        void onSubmitFailed(String errorMsg);

        void onSubmitFailedBalanceInsufficient(String errorMsg);

        List<ResProductModel> getSubmitProuctList();

        String getAddrId();

        String getRemark();
    }

    interface Presenter extends IAppPresenter {
        void getOrderSubmitInfo();

        void submit();

        //款项信息 普通付款方式
        List<OrderDetialInfoItemModel> getPaymentInfoNormal(ResOrderSubmitInfoModel model);
    }
}
