/*
 * Getters return display strings only, so any number formatting must happen in the implementing
 * class.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

/**
 * 交易确认弹窗的数据：名称、类型、价格、数量，每项一个标题和值
 */
public interface ITradeDialogModel {
    String getNameTitle();

    String getNameValue();

    String getTypeTitle();

    String getTypeValue();

    String getPriceTitle();

    String getPriceValue();

    String getCountTitle();

    String getCountValue();
}
