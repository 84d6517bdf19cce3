/*
 * Holds one order-list entry with its product and payment lists and its status strings; type stays
 * -1 unless it is assigned.
 */
package com.mivano.module_baibeibase.model;

import java.util.List;

/**
 * 订单列表项
 */
public class ResOrderListItemModel {
    public List<ResProductModel> productList;
    public List<ResPayType> payList;
    public String status,statusText,
                    actualAmount,orderNo,productCount,
                    createTime;

    public class ResPayType{
        public String key, value;
    }

    public int type = -1;
}
