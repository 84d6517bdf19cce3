/*
 * Holds the order number and the float amount returned once an order is submitted.
 */
package com.mivano.module_baibeibase.model;

/**
 * 订单提交完毕 model
 */
public class ResOrderSubmitCompletedModel {
    public String orderNo;
    public float actualAmount;
}
