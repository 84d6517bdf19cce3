/*
 * Drives order confirmation through two requests. start() calls getOrderSubmitInfo, which
 * serializes the view's products with OrderHelper, fetches a preview, and feeds the view the
 * model, the address fields and the payment rows built by getPaymentInfoNormal. submit() repeats
 * the same serialization and requires an address id. It then builds a comma-joined product id list
 * and a pay type from the view's switch, and sends everything through submitOrderTwo. An
 * insufficient-balance error code gets its own view callback.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.ApiException;
import com.mivano.module_baibeibase.biz.OrderHelper;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitCompletedModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitInfoModel;
import com.mivano.module_baibeibase.model.ResProductModel;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitPresenterImpl extends BasePresenter<OrderSubmitContract.View> implements OrderSubmitContract.Presenter {
    protected IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();

    public OrderSubmitPresenterImpl(OrderSubmitContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getOrderSubmitInfo();
    }

    @Override
    public void getOrderSubmitInfo() {
        List<ResProductModel> submitProuctList = mView.getSubmitProuctList();
        String reqProductsForSubmitOrder = OrderHelper.getReqProductsForSubmitOrder(submitProuctList);
        // An empty serialized request shows a toast and stops before the preview request.
        if (TextUtils.isEmpty(reqProductsForSubmitOrder)) {
            Toast.makeText(mContext, "商品为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.getOrderSubmitInfo(reqProductsForSubmitOrder)).subscribe(new BaibeiApiDefaultObserver<ResOrderSubmitInfoModel, OrderSubmitContract.View>(mView) {
            @Override
            protected void onError(@NonNull OrderSubmitContract.View view, String errorMsg) {
                view.onGetOrderSubmitInfoFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull OrderSubmitContract.View view, ResOrderSubmitInfoModel model) {
                view.onGetOrderSubmitInfoSuccess(model);
                // The rows are built before the address callback but delivered after it, so the
                // view receives the model, then the address, then the payment rows.
                List<OrderDetialInfoItemModel> itemModelList = getPaymentInfoNormal(model);
                view.onGetAddrSuccess(model.addressId, model.receivingName, model.receivingMobile, model.detailsAddress);
                view.onGetPaymentInfoSuccess(itemModelList);
            }
        });
    }

    @Override
    public void submit() {
        List<ResProductModel> submitProuctList = mView.getSubmitProuctList();
        String reqProductsForSubmitOrder = OrderHelper.getReqProductsForSubmitOrder(submitProuctList);
        if (TextUtils.isEmpty(reqProductsForSubmitOrder)) {
            Toast.makeText(mContext, "商品为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        String userRemark = mView.getRemark();
        String addrId = mView.getAddrId();
        // The address is checked after the products, so an order with no products reports the
        // product toast first; either failure stops before any request.
        if (TextUtils.isEmpty(addrId)) {
            Toast.makeText(mContext, "请选择收货地址！", Toast.LENGTH_SHORT).show();
            return;
        }

        StringBuffer buffer = new StringBuffer();
        // For products with ids 3 and 7 the buffer becomes "3,7,", and the substring in the
        // request drops the trailing comma to send "3,7".
        for (int i = 0; i < submitProuctList.size(); i++) {
            ResProductModel productModel = submitProuctList.get(i);
            buffer.append(productModel.id);
            buffer.append(",");
        }

        String payType = mView.getMallAccountSwitch() ? "mallAccount" : "money";

        createObservable(mShopCartApi.submitOrderTwo(addrId, userRemark, reqProductsForSubmitOrder, buffer.substring(0, buffer.length() - 1), payType)).subscribe(new BaibeiApiDefaultObserver<ResOrderSubmitCompletedModel, OrderSubmitContract.View>(mView) {
            @Override
            public void onError(ApiException e) {
                // Only this error code maps to onSubmitFailedBalanceInsufficient, with a fixed
                // message; every other ApiException goes to the inherited handling.
                if (ApiStateCode.STATE_CODE_BALANCE_INSUFFICIENT.equals(e.getCode())) {
                    mView.onSubmitFailedBalanceInsufficient("余额不足");
                } else {
                    super.onError(e);
                }
            }

            @Override
            protected void onError(@NonNull OrderSubmitContract.View view, String errorMsg) {
                view.onSubmitFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull OrderSubmitContract.View view, ResOrderSubmitCompletedModel model) {
                view.onSubmitSuccess(model);
            }
        });
    }


    @Override
    public List<OrderDetialInfoItemModel> getPaymentInfoNormal(ResOrderSubmitInfoModel model) {
        List<OrderDetialInfoItemModel> itemModelList = new ArrayList<>();
        // The freight value goes after the ￥ prefix exactly as the model holds it, with no
        // FormatUtils call, and is drawn in #333333.
        OrderDetialInfoItemModel freightItem = new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_SUBMIT_INFO, "运费", String.format("￥%s", model.freightAmount));
        freightItem.colorValue = Color.parseColor("#333333");
        itemModelList.add(freightItem);
        // Each payList entry becomes one row after freight, keeping the server's order, name and
        // value; this loop reads payList without an emptiness check.
        for (int i = 0; i < model.payList.size(); i++) {
            CommonKeyValuePairModel commonKeyValuePairModel = model.payList.get(i);
            OrderDetialInfoItemModel item = new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_SUBMIT_INFO, commonKeyValuePairModel.name, commonKeyValuePairModel.value);
            itemModelList.add(item);
        }
        return itemModelList;
    }
}
