/*
 * Holds a customer's profile, status codes and account balances as strings, and passes them
 * between Android components as a Parcelable. Status fields keep the server's codes and are read
 * through small predicates that test for "1". getSignTxt combines two of those predicates into one
 * status label. Most balance getters route the stored string through BigDecimalUtil.toFloat, while
 * the setters store the raw value. Parcel reads and writes move all 22 fields in one fixed order.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jingbei.guess.sdk.utils.BigDecimalUtil;

/**
 * 个人信息
 */

public class UserInfo implements Parcelable {

    /**
     * 客户号
     */
    private String customerNo;

    /**
     * 客户状态：0 冻结；1 正常
     */
    private String customerStatus;
    /**
     * 客户类型
     */
    private String customerType;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 余额
     */
    private String moneyBalance;
    /**
     * 机构号
     */
    private String orgId;
    /**
     * 推荐人
     */
    private String recommenderId;
    /**
     * 用户头像
     */
    private String userPicture;
    /**
     * 账户可提现金额
     */
    private String withdraw;
    /**
     * 积分余额
     */
    public String consumptionBalance;
    /**
     * 兑换金线上兑换余额
     */
    public String exchangeBalance;
    /**
     * 融资余额
     */
    public String shiyiBalance;
    /**
     * 是否开通过子账户，0：未开通，1：已开通，2：开户申请中，3：开户驳回
     */
    public String signing;
    /**
     * 是否有设置资金密码,0->未设置资金密码
     */
    public String fundPassword;
    /**
     * 子账号id
     */
    private String supAcctId;
    /**
     * 兑换金授权兑换余额
     */
    private String exchangeEmpowermentBalance;
    /**
     * 通证余额
     */
    private String passCardBalance;
    /**
     * 兑换金总余额
     */
    private String totalBalance;
    /**
     * 冻结金额
     */
    private String freezingAmount;

    /**
     * 是否首次交易 0：否（默认），1：是
     */
    private String isSign;

    /**
     * 商城账户余额
     */
    private String mallAccountBalance;

    /**
     * 实名标识 0-失败，1-成功，默认0
     */
    private String realnameVerification;

    /**
     * Only "1" counts as signed; by the field's codes, "2" (application pending), "3" (rejected)
     * and null all give false.
     */
    public boolean isSigned() {
        return "1".equals(signing);
    }

    /**
     * Only "1" means a fund password exists. setHasFundPwd writes "1" or "0", so it round-trips
     * with this check.
     */
    public boolean hasFundPwd() {
        return "1".equals(fundPassword);
    }

    /**
     * Real-name verification is checked before account opening, so a user lacking both gets "实名"
     * first. For example, realnameVerification "1" with signing "2" returns "开户", and both set to
     * "1" returns "已开户".
     */
    public String getSignTxt() {
        if (!isAutonym()) {
            return "实名";
        }
        if (!isSigned()) {
            return "开户";
        }
        return "已开户";
    }

    /**
     * True only when realnameVerification is "1"; the default "0" and null both read as
     * unverified.
     */
    public boolean isAutonym() {
        return "1".equals(realnameVerification);
    }
    /**
     * Writes the same codes that hasFundPwd and getFundPassword read, so later parcels carry the
     * new value.
     */
    public void setHasFundPwd(boolean flag){
        fundPassword = flag ? "1" : "0";
    }

    /**
     * Reads isSign, not signing: isSign "1" marks a first trade, separate from account opening.
     */
    public boolean isFirstTrade() {
        return "1".equals(isSign);
    }

    /**
     * Empty constructor leaves every field null until a decoder or the setters fill it.
     */
    public UserInfo() {
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoneyBalance() {
        // Returns the stored balance passed through BigDecimalUtil.toFloat, not the raw string
        // given to setMoneyBalance.
        return BigDecimalUtil.toFloat(moneyBalance);
    }

    public void setMoneyBalance(String moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRecommenderId() {
        return recommenderId;
    }

    public void setRecommenderId(String recommenderId) {
        this.recommenderId = recommenderId;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    /**
     * Applies the same conversion as getMoneyBalance, as do the other balance getters down to
     * getMallAccountBalance.
     */
    public String getWithdraw() {
        return BigDecimalUtil.toFloat(withdraw);
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * consumptionBalance, exchangeBalance and shiyiBalance are also public fields, so reading them
     * directly skips the conversion these getters apply.
     */
    public String getConsumptionBalance() {
        return BigDecimalUtil.toFloat(consumptionBalance);
    }

    public void setConsumptionBalance(String consumptionBalance) {
        this.consumptionBalance = consumptionBalance;
    }

    public String getExchangeBalance() {
        return BigDecimalUtil.toFloat(exchangeBalance);
    }

    public void setExchangeBalance(String exchangeBalance) {
        this.exchangeBalance = exchangeBalance;
    }

    public String getShiyiBalance() {
        return BigDecimalUtil.toFloat(shiyiBalance);
    }

    public void setShiyiBalance(String shiyiBalance) {
        this.shiyiBalance = shiyiBalance;
    }

    /**
     * Returns the raw signing code; isSigned is the check that interprets it.
     */
    public String getSigning() {
        return signing;
    }

    public void setSigning(String signing) {
        this.signing = signing;
    }

    public String getFundPassword() {
        return fundPassword;
    }

    public void setFundPassword(String fundPassword) {
        this.fundPassword = fundPassword;
    }

    public String getSupAcctId() {
        return supAcctId;
    }

    public void setSupAcctId(String supAcctId) {
        this.supAcctId = supAcctId;
    }

    public String getExchangeEmpowermentBalance() {
        return BigDecimalUtil.toFloat(exchangeEmpowermentBalance);
    }

    public void setExchangeEmpowermentBalance(String exchangeEmpowermentBalance) {
        this.exchangeEmpowermentBalance = exchangeEmpowermentBalance;
    }

    public String getPassCardBalance() {
        return BigDecimalUtil.toFloat(passCardBalance);
    }

    public void setPassCardBalance(String passCardBalance) {
        this.passCardBalance = passCardBalance;
    }

    public String getTotalBalance() {
        return BigDecimalUtil.toFloat(totalBalance);
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getFreezingAmount() {
        return BigDecimalUtil.toFloat(freezingAmount);
    }

    public void setFreezingAmount(String freezingAmount) {
        this.freezingAmount = freezingAmount;
    }

    /**
     * Returns the raw first-trade code; isFirstTrade is the check that interprets it.
     */
    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getMallAccountBalance() {
        return BigDecimalUtil.toFloat(mallAccountBalance);
    }

    public void setMallAccountBalance(String mallAccountBalance) {
        this.mallAccountBalance = mallAccountBalance;
    }

    /**
     * Returns the raw verification code; isAutonym is the check that interprets it.
     */
    public String getRealnameVerification() {
        return realnameVerification;
    }

    public void setRealnameVerification(String realnameVerification) {
        this.realnameVerification = realnameVerification;
    }

    /**
     * Reads 22 strings in the order writeToParcel writes them. Inserting a field in only one of
     * the two methods shifts every later value into the wrong field.
     */
    protected UserInfo(Parcel in) {
        customerNo = in.readString();
        customerStatus = in.readString();
        customerType = in.readString();
        mobile = in.readString();
        moneyBalance = in.readString();
        orgId = in.readString();
        recommenderId = in.readString();
        userPicture = in.readString();
        withdraw = in.readString();
        consumptionBalance = in.readString();
        exchangeBalance = in.readString();
        shiyiBalance = in.readString();
        signing = in.readString();
        fundPassword = in.readString();
        supAcctId = in.readString();
        exchangeEmpowermentBalance = in.readString();
        passCardBalance = in.readString();
        totalBalance = in.readString();
        freezingAmount = in.readString();
        isSign = in.readString();
        mallAccountBalance = in.readString();
        realnameVerification = in.readString();
    }

    /**
     * Every field is a string, so the parcel is a fixed sequence of writeString calls that defines
     * the layout the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerNo);
        dest.writeString(customerStatus);
        dest.writeString(customerType);
        dest.writeString(mobile);
        dest.writeString(moneyBalance);
        dest.writeString(orgId);
        dest.writeString(recommenderId);
        dest.writeString(userPicture);
        dest.writeString(withdraw);
        dest.writeString(consumptionBalance);
        dest.writeString(exchangeBalance);
        dest.writeString(shiyiBalance);
        dest.writeString(signing);
        dest.writeString(fundPassword);
        dest.writeString(supAcctId);
        dest.writeString(exchangeEmpowermentBalance);
        dest.writeString(passCardBalance);
        dest.writeString(totalBalance);
        dest.writeString(freezingAmount);
        dest.writeString(isSign);
        dest.writeString(mallAccountBalance);
        dest.writeString(realnameVerification);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this CREATOR by name when rebuilding a UserInfo, or an array of them, from a
     * Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
