/*
 * Describes a customer-service contact whose type string decides how number is used; isQQ and
 * isPhone match type exactly and case-sensitively.
 */
package com.mivano.module_baibeibase.model;

public class ResCustomerServiceModel {
    public String number;
    public String type;
    public String name;

    public boolean isQQ(){
        return "qq".equals(type);
    }

    public boolean isPhone(){
        return "phone".equals(type);
    }
}
