/*
 * One order-book level: price and amount come as strings, and the UI fills in name and color.
 */
package com.mivano.module_baibeibase.model;

/**
 * 买卖档位
 */
public class ResKLineStallModel {
    /**
     * 档位名称（买1、卖1...），由界面填写
     */
    public String name;
    public String price, amount;
    /**
     * 价格颜色（ARGB），由界面填写
     */
    public int color;
}
