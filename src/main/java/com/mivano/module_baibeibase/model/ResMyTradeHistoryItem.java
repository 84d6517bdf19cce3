/*
 * Holds one completed trade as strings; isSell is true only when direction equals "sell", so null
 * or any other value gives false.
 */
package com.mivano.module_baibeibase.model;

/**
 * 成交记录
 */
public class ResMyTradeHistoryItem {
    public String recordNo, createTime, productIcon, productName, productTradeNo,
            resourceDesc, price, count, totalPrice;
    /**
     * 买卖方向：buy / sell
     */
    public String direction;

    public boolean isSell() {
        return "sell".equals(direction);
    }
}
