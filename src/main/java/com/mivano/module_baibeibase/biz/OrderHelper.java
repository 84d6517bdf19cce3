/*
 * Serializes a product list into the JSON array string that order requests take, one object per
 * product. Each object holds shelfId, skuId and a quantity read from count. For example, two
 * products give a two-element array, while a null or empty list gives an empty string rather than
 * "[]".
 */
package com.mivano.module_baibeibase.biz;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivano.module_baibeibase.model.ResProductModel;

import java.util.List;

/**
 * 订单相关
 */
public class OrderHelper {

    /**
     * 提交订单的商品参数：[{"shelfId","skuId","quantity"}]，无商品时返回空字符串
     * 购物车验证、订单信息和提交订单共用此格式
     */
    public static String getReqProductsForSubmitOrder(List<ResProductModel> productList) {
        if (productList == null || productList.isEmpty()) return "";
        JsonArray array = new JsonArray();
        for (ResProductModel product : productList) {
            JsonObject item = new JsonObject();
            item.addProperty("shelfId", product.shelfId);
            item.addProperty("skuId", product.skuId);
            item.addProperty("quantity", product.count);
            array.add(item);
        }
        return array.toString();
    }
}
