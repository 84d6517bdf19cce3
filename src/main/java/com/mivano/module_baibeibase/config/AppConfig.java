package com.mivano.module_baibeibase.config;

/**
 * APP 全局配置
 */
public class AppConfig {

    /**
     * 是否显示交易模块（首页的交易 tab 一直存在）
     */
    public static boolean isShowTradeModule() {
        return true;
    }
}
