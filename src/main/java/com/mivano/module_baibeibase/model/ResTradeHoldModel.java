/*
 * Holds a tradable product's number and name; getName returns productName to satisfy
 * IPopWindowCodeModel.
 */
package com.mivano.module_baibeibase.model;

/**
 * 可交易的商品
 */
public class ResTradeHoldModel implements IPopWindowCodeModel {
    public String productTradeNo, productName;

    @Override
    public String getName() {
        return productName;
    }
}
