/*
 * Holds the real-name verification data as four public string fields.
 */
package com.mivano.module_baibeibase.model;

/**
 * 实名认证信息
 */
public class ResAutonymInfoModel {
    public String realname, idcard, bankCard, bankMobile;
}
