/*
 * Holds data for the order-submit screen: payment options, receiving address, freight and mall
 * balance, kept as strings. isShowMallBalance is true only when showMallBalance is exactly "show".
 */
package com.mivano.module_baibeibase.model;

import java.util.List;

public class ResOrderSubmitInfoModel {
    public List<CommonKeyValuePairModel> payList;
    public String addressId;
    public String receivingName;
    public String receivingMobile;
    public String detailsAddress;
    public String freightAmount;
    public String mallBalance;
    public String showMallBalance;

    public boolean isShowMallBalance(){
        return "show".equals(showMallBalance);
    }
}
