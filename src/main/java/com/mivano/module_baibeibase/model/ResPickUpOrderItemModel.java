/*
 * Plain holder for one pick-up order list entry, with every field a string.
 */
package com.mivano.module_baibeibase.model;

public class ResPickUpOrderItemModel {

    public String customerNo, productTradeNo,productName,status,statusDesc,
                    deliveryQuantity,createDate,createTime,id;
}
