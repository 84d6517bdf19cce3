/*
 * Plain holder for app configuration values, with getters and setters and no logic of its own.
 * Most values are kept as strings, while withdrawFee is a float. Callers must parse string fields
 * such as minDeliveryCount and withdrawFeeRate themselves.
 */
package com.mivano.module_baibeibase.model;

/**
 * app 的一些配置
 */
public class ResAppConfigModel {

    /**
     * 是否显示买卖
     */
    private String isShowBuySell;

    /**
     * 最小可提货数量值
     */
    private String minDeliveryCount;

    /**
     * 提货手续费
     */
    private float withdrawFee;

    /**
     * 提货手续费率
     */
    private String withdrawFeeRate;

    /**
     * 个人还是企业
     */
    private String personalOrEnterprise;

    public String getIsShowBuySell() {
        return isShowBuySell;
    }

    public void setIsShowBuySell(String isShowBuySell) {
        this.isShowBuySell = isShowBuySell;
    }

    /**
     * Returns 0.0 if the value was never set.
     */
    public float getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(float withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public String getMinDeliveryCount() {
        return minDeliveryCount;
    }

    public void setMinDeliveryCount(String minDeliveryCount) {
        this.minDeliveryCount = minDeliveryCount;
    }

    public String getWithdrawFeeRate() {
        return withdrawFeeRate;
    }

    public void setWithdrawFeeRate(String withdrawFeeRate) {
        this.withdrawFeeRate = withdrawFeeRate;
    }

    public String getPersonalOrEnterprise() {
        return personalOrEnterprise;
    }

    public void setPersonalOrEnterprise(String personalOrEnterprise) {
        this.personalOrEnterprise = personalOrEnterprise;
    }
}
