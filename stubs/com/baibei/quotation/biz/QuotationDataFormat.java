// Stand-in for the outside SDK class com.baibei.quotation.biz.QuotationDataFormat; written from its callers.
package com.baibei.quotation.biz;

import com.google.gson.JsonObject;

/**
 * Builds the quote socket's bind / unbind frames.
 */
public class QuotationDataFormat {
    public static String getBindMarketSendData(String productTradeNo) {
        return format("bind", productTradeNo);
    }

    public static String getUnBindMarketSendData(String productTradeNo) {
        return format("unbind", productTradeNo);
    }

    private static String format(String action, String productTradeNo) {
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        json.addProperty("type", "REAL_MARKET");
        json.addProperty("productTradeNo", productTradeNo);
        return json.toString();
    }
}
