package com.mivano.module_baibeibase.model;

/**
 * 挂牌信息
 */
public class ResTradeListingInfoModel {
    public String productTradeNo, productName, lastPrice, updown, updownRate;

    /**
     * web socket 数推时进行数据更新
     * @param dataByWSPush web socket 数据
     */
    public void updateDataByWSPush(ResKLineWSPushModel dataByWSPush) {
        // Same rule as ResMarketItemModel: only the last price and change values follow the push.
        lastPrice = dataByWSPush.price; updownRate = dataByWSPush.updownRate; updown = dataByWSPush.updown;
    }
}
