/*
 * Holds one payment channel; isSel is true only when asDefault is exactly "1", and null gives
 * false.
 */
package com.mivano.module_baibeibase.model;

/**
 * 支付方式
 */
public class ResPayTypeModel {
    public String imgUrl, channelName;
    /**
     * 是否默认（选中）："1" 是，"0" 否
     */
    public String asDefault;

    public boolean isSel() {
        return "1".equals(asDefault);
    }
}
