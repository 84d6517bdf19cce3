/*
 * Plain holder of account, bank and remark strings as public fields, with no logic or validation.
 */
package com.mivano.module_baibeibase.model;

public class ResPropertyTransferInInfoModel {

    public String receiptAccount;
    public String bankName;
    public String receiptAccountNumber;
    public String bankCode;
    public String bankAccount;
    public String acctName;
    public String remarks;


}
