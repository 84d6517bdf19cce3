/*
 * Describes one entry on the personal page: an id from the ID_ constants, an int res and display
 * text. The ids use every number from 0 to 13. ID_ORDER_AFTER_SALE is 12 and ID_SERVER_MY_INVATE
 * is 13, after the service ids, so a new constant needs an unused number rather than the next one
 * in the list.
 */
package com.mivano.module_baibeibase.model;

/**
 * 我的界面item
 */
public class ResMyItemModel {

    public static final int ID_ORDER_PAYMENT_WAIT = 0;
    public static final int ID_ORDER_DELIVER_WAIT = 1;
    public static final int ID_ORDER_RECEIVE_WAIT = 2;
    public static final int ID_ORDER_COMPLET = 3;
    public static final int ID_ORDER_AFTER_SALE = 12;

    public static final int ID_SERVER_COLLECT = 4;
    public static final int ID_SERVER_INVITE_FRIEND = 5;
    public static final int ID_SERVER_CUSTOMER = 6;
    public static final int ID_SERVER_SUGGESTION = 7;
    public static final int ID_SERVER_ADDRESS = 8;
    public static final int ID_SERVER_ANNO = 9;
    public static final int ID_SERVER_HELPER = 10;
    public static final int ID_SERVER_SETTING = 11;
    public static final int ID_SERVER_MY_INVATE = 13;

    public int id, res;
    public String txt;

    public ResMyItemModel(int id, int res, String txt){
        this.id = id;
        this.res = res;
        this.txt = txt;
    }
}
