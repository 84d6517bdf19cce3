/*
 * Configuration contract with a single setter taking a payment result URL string.
 */
package com.mivano.module_baibeibase.config;

/**
 * APP 配置（SharedPreferencesProxy 代理）
 */
public interface IAppConfig {
    void setWechatPayResultUrl(String url);
}
