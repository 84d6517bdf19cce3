/*
 * Holds one card-bag usage record: order number, date, balance and signed amount.
 */
package com.mivano.module_baibeibase.model;

/**
 * 卡包使用记录
 */
public class ResCardBagRecodeItemModel {
    public String ordernum, createdate, balance;
    /**
     * 金额，正数为收入
     */
    public double money;
}
