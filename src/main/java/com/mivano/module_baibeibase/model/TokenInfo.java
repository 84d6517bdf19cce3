/*
 * Plain data holder of one public text field and no methods.
 */
package com.mivano.module_baibeibase.model;

/**
 * 登录令牌
 */
public class TokenInfo {
    public String token;
}
