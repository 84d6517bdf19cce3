/*
 * Plain holder for a pick-up order's details, covering product, logistics, status, times and
 * receiver, all kept as strings.
 */
package com.mivano.module_baibeibase.model;

public class ResPickUpOrderDetialModel {
    public String productTradeNo, productName, deliveryCount, deliveryNo, logisticsNo, logisticsCompany, status,
    statusDesc,createTime, deliveryTime, auditTime, receiver, receiverMobile, address;
}
