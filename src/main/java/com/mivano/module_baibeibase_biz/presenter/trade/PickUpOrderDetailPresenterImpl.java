/*
 * Fetches one pickup order by the id the view supplies and reports it to the view twice: first as
 * the raw model, then as a list of label/value rows. An empty id stops the request and shows a
 * short toast instead. The rows are built in the success callback after the success call, so the
 * view receives the model before the rows.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.basic.module.validator.PhoneValidator;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResPickUpOrderDetialModel;

import java.util.ArrayList;
import java.util.List;

public class PickUpOrderDetailPresenterImpl extends BasePresenter<PickUpOrderDetailContract.View> implements PickUpOrderDetailContract.Presenter {


    ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();
    private PhoneValidator mPhoneValidator = new PhoneValidator();


    public PickUpOrderDetailPresenterImpl(@NonNull PickUpOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getPickUpOrderDetail();
    }

    @Override
    public void getPickUpOrderDetail() {
        String id = mView.getId();
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the toast is shown
        // and no request is sent.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(mContext, "请选中商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request goes through createObservable from the base presenter, and errors reach the
        // view only through onGetPickUpOrderDetailFailed.
        createObservable(mTradeApi.getPickUpOrderDetail(id)).subscribe(new BaibeiApiDefaultObserver<ResPickUpOrderDetialModel, PickUpOrderDetailContract.View>(mView) {
            @Override
            protected void onError(@NonNull PickUpOrderDetailContract.View view, String errorMsg) {
                mView.onGetPickUpOrderDetailFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull PickUpOrderDetailContract.View view, ResPickUpOrderDetialModel mData) {
                mView.onGetPickUpOrderDetailSuccess(mData);
                mView.onGetPickUpOrderDetailListInfo(getPickUpOrderDetailListInfo(mData));
            }
        });

    }


    @Override
    public List<OrderDetialInfoItemModel> getPickUpOrderDetailListInfo(ResPickUpOrderDetialModel mData) {
        // The order number and quantity rows are always added, even when their values are empty;
        // each remaining row appears only when its value is non-empty.
        List<OrderDetialInfoItemModel> infoItemModels = new ArrayList<>();
        infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "提货订单号：", mData.deliveryNo));
        infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "提货数量：", mData.deliveryCount));

        // The optional rows keep a fixed order: logistics company, tracking number, apply time,
        // audit time, ship time. For example, an order with only createTime set yields three rows:
        // order number, quantity and apply time.
        if (!TextUtils.isEmpty(mData.logisticsCompany)) {
            infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "物流公司：", mData.logisticsCompany));
        }
        if (!TextUtils.isEmpty(mData.logisticsNo)) {
            infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "物流单号：", mData.logisticsNo));
        }
        if (!TextUtils.isEmpty(mData.createTime)) {
            infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "申请时间：", mData.createTime));
        }
        if (!TextUtils.isEmpty(mData.auditTime)) {
            infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "审核时间：", mData.auditTime));
        }
        if (!TextUtils.isEmpty(mData.deliveryTime)) {
            infoItemModels.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL, "发货时间：", mData.deliveryTime));
        }

        return infoItemModels;

    }
}
