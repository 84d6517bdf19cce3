/*
 * Carries the removed order's detail model so receivers can tell which order was removed.
 */
package com.mivano.module_baibeibase_biz.event;

import com.mivano.module_baibeibase.model.ResOrderDetailModel;

/**
 * 订单删除成功，带上被删除的订单
 */
public class OrderRemoveSuccessEvent {
    public ResOrderDetailModel model;

    public OrderRemoveSuccessEvent(ResOrderDetailModel model) {
        this.model = model;
    }
}
