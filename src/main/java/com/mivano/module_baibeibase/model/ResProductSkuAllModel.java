/*
 * Pairs the spec groups with the SKU list; the two lists have the exact types that
 * SkuGroupAdapter.updateDatas accepts.
 */
package com.mivano.module_baibeibase.model;

import com.mivano.module_baibeibase.ui.sku.ResGroupSize;
import com.mivano.module_baibeibase.ui.sku.ResSkuItemModel;

import java.util.List;

/**
 * 商品规格：规格分组和每个规格组合的 sku
 */
public class ResProductSkuAllModel {
    public List<ResGroupSize> multiSkuList;
    public List<ResSkuItemModel> baseShelfVoList;
}
