/*
 * Holds one web socket price push for a product, with price figures as strings and a long
 * timestamp. Equality and hashCode both rest on productTradeNo alone, so pushes for the same
 * product compare equal regardless of price or time.
 */
package com.mivano.module_baibeibase.model;

/**
 * web socket 推送的最新价格 Model
 */
public class ResKLineWSPushModel {
    public String productTradeNo;
    public String price;
    public String dealCount;
    public String dealAmount;
    public String updown;
    public String updownRate;
    public long timestamp;

    @Override
    public String toString() {
        return "ResKLineWSPushModel{" +
                "productTradeNo='" + productTradeNo + '\'' +
                ", price='" + price + '\'' +
                ", dealCount='" + dealCount + '\'' +
                ", dealAmount='" + dealAmount + '\'' +
                ", updown='" + updown + '\'' +
                ", updownRate='" + updownRate + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResKLineWSPushModel that = (ResKLineWSPushModel) o;
        // A null productTradeNo is equal only to the same instance, while hashCode maps it to 0.
        return productTradeNo != null && productTradeNo.equals(that.productTradeNo);
    }

    @Override
    public int hashCode() {
        return productTradeNo != null ? productTradeNo.hashCode() : 0;
    }
}
