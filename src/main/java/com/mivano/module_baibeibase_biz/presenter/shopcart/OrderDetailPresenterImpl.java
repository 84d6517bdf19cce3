/*
 * Fetches one order's detail and turns it into display rows. start() calls getOrderDetailInfo(),
 * which checks the view's order id and requests the detail from the shop-cart API. On success it
 * feeds the view in a fixed order: the raw model, the order info rows from getOrderInfoList, the
 * payment rows from getPaymentInfoList, then the model's product list. Both builders return null
 * for a null model and otherwise a new list of OrderDetialInfoItemModel rows, whose entries depend
 * on the order's status string and on which optional fields are filled.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rae.swift.Rx;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResOrderDetailModel;
import com.mivano.module_baibeibase.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    protected IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();

    public OrderDetailPresenterImpl(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getOrderDetailInfo();
    }

    @Override
    public void getOrderDetailInfo() {
        String orderId = mView.getOrderId();
        // A null or empty id shows a toast and returns, so neither the success nor the failure
        // callback reaches the view.
        if (TextUtils.isEmpty(orderId)) {
            Toast.makeText(mContext, "订单ID为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.getOrderDetailInfo(orderId)).subscribe(new BaibeiApiDefaultObserver<ResOrderDetailModel, OrderDetailContract.View>(mView) {

            @Override
            protected void onError(@NonNull OrderDetailContract.View view, String errorMsg) {
                view.onGetOrderDetailInfoFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull OrderDetailContract.View view, ResOrderDetailModel model) {
                // Each of the four view callbacks runs once per successful response, in this
                // order, on the same model.
                view.onGetOrderDetailInfoSuccess(model);
                List<OrderDetialInfoItemModel> orderInfoList = getOrderInfoList(model);
                view.onGetOrderInfoListSuccess(orderInfoList);
                List<OrderDetialInfoItemModel> orderPaymentInfoList = getPaymentInfoList(model);
                view.onGetPaymentInfoListSuccess(orderPaymentInfoList);
                view.onGetProductListSuccess(model.productList);
            }
        });
    }

    @Override
    public List<OrderDetialInfoItemModel> getPaymentInfoList(ResOrderDetailModel model) {
        // A null model gives null rather than an empty list.
        if (model == null) {
            return null;
        }
        // Rows keep insertion order: freight first, then one row per payList entry, then the
        // optional points row.
        List<OrderDetialInfoItemModel> paymentInfoList = new ArrayList<>();
        // 运费
        paymentInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_DETAIL_PAYMENT_INFO, "运费", String.format("￥%s", FormatUtils.formatAmount(model.freightAmount))));
        // 各账户支付方式
        if (!Rx.isEmpty(model.payList)) {
            for (int ipl = 0; ipl < model.payList.size(); ipl++) {
                // Payment entries use the server's name and value as label and text unchanged,
                // with no amount formatting or ￥ prefix.
                CommonKeyValuePairModel commonKeyValuePairModel = model.payList.get(ipl);
                paymentInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_DETAIL_PAYMENT_INFO, commonKeyValuePairModel.name, commonKeyValuePairModel.value));
            }
        }
        // 消耗积分
        if (!TextUtils.isEmpty(model.sendIntegral)) {
            //订单总金额
            paymentInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_DETAIL_PAYMENT_INFO, "消费积分", String.format("￥%s", FormatUtils.formatAmount(model.totalAmount))));
        }

        // With a two-entry payList and a non-empty sendIntegral the list has four rows: freight,
        // the two payments, then the points row.
        return paymentInfoList;
    }

    @Override
    public List<OrderDetialInfoItemModel> getOrderInfoList(ResOrderDetailModel model) {
        // A null model gives null, the same as the payment builder.
        if (model == null) {
            return null;
        }
        // Order number and create time rows come first for every status; only the order number and
        // express number rows pass the extra true flag.
        List<OrderDetialInfoItemModel> orderInfoList = new ArrayList<>();
        // 订单编号
        orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "订单编号", model.orderNo, true));
        // 下单时间
        orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "下单时间", FormatUtils.getTxtReplaceNull(model.createTime)));
        // A switch on a String throws NullPointerException when status is null. "wait", "all" and
        // any unlisted status add no rows here. For example, "deliveryed" adds pay time, pay way,
        // delivery company and express number, giving six rows before the optional remark.
        switch (model.status) {
            case "wait":// 待支付 0
                break;
            case "undelivery": //待发货 1
                // 支付时间
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付时间", FormatUtils.getTxtReplaceNull(model.payTime)));
                // 支付方式
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付方式", FormatUtils.getTxtReplaceNull(model.payWayText)));
                break;
            case "deliveryed":  //待收货 2
                // 支付时间
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付时间", FormatUtils.getTxtReplaceNull(model.payTime)));
                // 支付方式
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付方式", FormatUtils.getTxtReplaceNull(model.payWayText)));
                // 配送方式
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "配送方式", FormatUtils.getTxtReplaceNull(model.deliveryCompany)));
                // 快递单号
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "快递单号", FormatUtils.getTxtReplaceNull(model.deliveryNo), true));
                break;
            case "completed": //已完成 3
                // 支付时间
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付时间", FormatUtils.getTxtReplaceNull(model.payTime)));
                // 支付方式
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付方式", FormatUtils.getTxtReplaceNull(model.payWayText)));
                // 配送方式
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "配送方式", FormatUtils.getTxtReplaceNull(model.deliveryCompany)));
                // 快递单号
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "快递单号", FormatUtils.getTxtReplaceNull(model.deliveryNo), true));
                // 收货时间
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "收货时间", FormatUtils.getTxtReplaceNull(model.completedTime)));
                break;
            case "cancel"://已取消/关闭 4
                // A cancelled order shows pay time and pay way only when payTime is non-empty; the
                // cancel time row is added either way.
                if (!TextUtils.isEmpty(model.payTime)) {
                    // 支付时间
                    orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付时间", FormatUtils.getTxtReplaceNull(model.payTime)));
                    // 支付方式
                    orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "支付方式", FormatUtils.getTxtReplaceNull(model.payWayText)));
                }
                // 取消时间
                orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "取消时间", FormatUtils.getTxtReplaceNull(model.cancelTime)));
                break;
            case "all"://全部 5
                break;
        }
        // The remark row is appended last for every status, and only when the remark is non-empty;
        // its text is passed raw, not through getTxtReplaceNull.
        if (!TextUtils.isEmpty(model.remark))
            // 订单留言
            orderInfoList.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_NORMAL, "订单备注", model.remark, false));

        return orderInfoList;
    }
}
