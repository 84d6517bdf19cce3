/*
 * Holds the latest buy and sell level lists, each made of ResKLineStallModel items.
 */
package com.mivano.module_baibeibase.model;

import java.util.List;

/**
 * 最新交易信息（买卖档位）
 */
public class ResKlineTradeProductInfoModel {
    public List<ResKLineStallModel> buyPricePositionList, sellPricePositionList;
}
