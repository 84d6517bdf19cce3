/*
 * Holds an order's details as strings, including product and payment lists and after-sale and
 * refund state. Two helpers read afterSaleOrderStatus: any non-empty status shows the after-sale
 * button, and only the exact value "init" allows applying. For example, "processing" shows the
 * button but does not allow applying, while null or empty hides the button.
 */
package com.mivano.module_baibeibase.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 订单详情
 */
public class ResOrderDetailModel {
    public String status,statusText,
                    orderNo,createTime,payWay,payWayText,
                    payTime,receiverName,receiverPhone,
                    deliveryNo,deliveryCompany,detailsAddress,
                    cancelReason,customerNo;

    public String remark /* 商家备注 */, sendIntegral; /* 赠送的积分 */

    public String cancelTime, completedTime;

    /**
     * 自动取消时间
     */
    public long autoCancelTime;


    public String totalAmount, freightAmount, actualAmount;

    // 商品列表
    public List<ResProductModel> productList;
    // 支付方式列表
    public List<CommonKeyValuePairModel> payList;
    // 售后状态
    public String afterSaleOrderStatus;
    // 售后备注
    public String afterSaleOrderStatusRemark;

    // 退款状态
    public String refundStatus;
    // 退款状态描述
    public String refundStatusText;

    /**
     * 是否开启售后订单
     */
    public boolean whetherToOpenAfterSaleOrder;

    /**
     * 是否显示售后按钮
     */
    public boolean isShowAfterSaleBtn() {
        return !TextUtils.isEmpty(afterSaleOrderStatus);
    }

    /**
     * 售后状态为 init 时可申请售后
     * @return 是否可申请， true 可申请， 否则不可申请
     */
    public boolean isEnableForAfterSaleStatus(){
        return "init".equals(afterSaleOrderStatus);
    }

}
