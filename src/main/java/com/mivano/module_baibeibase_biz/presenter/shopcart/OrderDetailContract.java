/*
 * Pairs a view and a presenter for the order detail screen. The view supplies the order id and
 * receives the raw detail model, then three lists derived from it: order info rows, payment rows
 * and products. The presenter fetches the detail and builds the two row lists from the model.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResOrderDetailModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface OrderDetailContract {
    interface View extends IAppPresenterView {
        /**
         * Read once at the start of each detail request; an empty value stops the request before
         * anything is sent.
         */
        String getOrderId();

        void onGetOrderDetailInfoSuccess(ResOrderDetailModel model);

        void onGetOrderDetailInfoFailed(String errorMsg);

        void onGetOrderInfoListSuccess(List<OrderDetialInfoItemModel> orderInfoList);

        void onGetPaymentInfoListSuccess(List<OrderDetialInfoItemModel> orderPaymentInfoList);

        void onGetProductListSuccess(List<ResProductModel> productList);
    }

    interface Presenter extends IAppPresenter {
        void getOrderDetailInfo();

        //订单信息
        List<OrderDetialInfoItemModel> getOrderInfoList(ResOrderDetailModel model);

        //款项信息
        List<OrderDetialInfoItemModel> getPaymentInfoList(ResOrderDetailModel model);
    }
}
