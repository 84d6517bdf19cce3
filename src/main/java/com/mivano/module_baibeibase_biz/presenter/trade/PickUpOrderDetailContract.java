/*
 * Declares the contract for the pickup order detail screen: the view supplies the order id and
 * receives either the loaded order and its label/value rows, or an error message.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResPickUpOrderDetialModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public class PickUpOrderDetailContract {

    public interface Presenter extends IAppPresenter {
        /**
         * 提货订单详情
         */
        void getPickUpOrderDetail();


        /**
         * Builds the label and value rows shown for an order from a detail model that has already
         * been loaded.
         */
        List<OrderDetialInfoItemModel> getPickUpOrderDetailListInfo(ResPickUpOrderDetialModel mData);
    }

    public interface View extends IAppPresenterView {


        String getId();

        void onGetPickUpOrderDetailSuccess(ResPickUpOrderDetialModel mData);

        void onGetPickUpOrderDetailFailed(String message);

        void onGetPickUpOrderDetailListInfo(List<OrderDetialInfoItemModel> infoItemModels);
    }
}
