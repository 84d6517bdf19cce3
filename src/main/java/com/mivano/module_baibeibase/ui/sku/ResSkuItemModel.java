package com.mivano.module_baibeibase.ui.sku;

import com.mivano.module_baibeibase.model.ResProductModel;

/**
 * 一个规格组合的 sku：价格、库存、skuId 等同商品，condition 为该组合的规格值
 */
public class ResSkuItemModel extends ResProductModel {
    /**
     * 规格值，各分组按顺序以 "," 连接（同商品的 skuProperty），无规格时为空
     */
    public String condition;

    public String getCondition() {
        return condition;
    }
}
