package com.mivano.module_baibeibase.model;

/**
 * 银行卡校验结果
 */
public class ResBankCardCheckResultModel {
    /**
     * 卡类型：DC 储蓄卡，其他（CC 信用卡等）不可用
     */
    public String cardType;

    /**
     * Only a debit card ("DC") is accepted; null or any other type is not.
     */
    public boolean isValidCard() {
        return "DC".equals(cardType);
    }
}
