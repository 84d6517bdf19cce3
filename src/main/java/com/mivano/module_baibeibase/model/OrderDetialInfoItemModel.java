/*
 * Holds one key/value line of an order-detail style screen, tagged with an id from the ID_
 * constants and a flag saying whether the value can be copied. The constructors chain toward the
 * four-argument one, so an omitted id defaults to ID_NORMAL and an omitted hasCopy defaults to
 * false.
 */
package com.mivano.module_baibeibase.model;

public class OrderDetialInfoItemModel {
    public static final int ID_NORMAL = 0;
    public static final int ID_ORDER_SUBMIT_INFO = 1;
    public static final int ID_ORDER_DETAIL_PAYMENT_INFO = 2;
    public static final int ID_AFTER_SALE_DETAIL_INFO = 3;
    public static final int ID_PICK_UP_ORDER_DETAIL = 4;

    public int id;
    public String key;
    public String value;
    public boolean hasCopy;
    /**
     * Starts at -1, and no constructor changes it.
     */
    public int colorValue = -1;

    public OrderDetialInfoItemModel(String key, String value){
        this(key, value, false);
    }

    public OrderDetialInfoItemModel(String key, String value, boolean hasCopy){
        this(ID_NORMAL, key, value, hasCopy);
    }

    public OrderDetialInfoItemModel(int id, String key, String value, boolean hasCopy){
        this.id  = id;
        this.key = key;
        this.value = value;
        this.hasCopy = hasCopy;
    }

    public OrderDetialInfoItemModel(int id, String key, String value){
        this(id, key, value,false);
    }
}
