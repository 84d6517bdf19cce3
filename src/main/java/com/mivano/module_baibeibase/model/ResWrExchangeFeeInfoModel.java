/*
 * Plain data holder of four public text fields, with no behaviour.
 */
package com.mivano.module_baibeibase.model;

/**
 * 产品兑换手续费
 */
public class ResWrExchangeFeeInfoModel {
    public String exchangeRate, exchangeRateMessage, min, serviceCharge;
}
