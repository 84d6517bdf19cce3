/*
 * Holds one market list entry with every value as a string. updateDataByWSPush copies price,
 * updownRate and updown from a push into lastPrice, updownRate and updown and leaves the other
 * fields as they were. The push passed in must not be null.
 */
package com.mivano.module_baibeibase.model;

/**
 * 市场里面的item
 */
public class ResMarketItemModel {

    public String productTradeNo, lastPrice, buyPrice, sellPrice, sellCount,
            openPrice,highPrice,lowPrice,buyCount,totalCanSell,updownRate,updown,
            dealCount,dealAmount,productName;

    public ResMarketItemModel(){
    }

    public ResMarketItemModel(String productName){
        this.productName = productName;
    }

    /**
     * web socket 数推时进行数据更新
     * @param dataByWSPush web socket 数据
     */
    public void updateDataByWSPush(ResKLineWSPushModel dataByWSPush) {
        lastPrice = dataByWSPush.price; updownRate = dataByWSPush.updownRate; updown = dataByWSPush.updown;
    }
}
