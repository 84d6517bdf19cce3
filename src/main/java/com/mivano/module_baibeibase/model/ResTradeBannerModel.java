package com.mivano.module_baibeibase.model;

/**
 * 交易首页 banner：url 图片，tradeUrl 点击跳转的路由
 */
public class ResTradeBannerModel {
    public String url, tradeUrl;
}
