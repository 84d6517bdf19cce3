/*
 * Describes one selectable trade item by a numeric id, a display name and an int resource, and
 * compares items by id alone. The ID_ constants give each kind a distinct value from 0 to 15.
 */
package com.mivano.module_baibeibase.model;

public class TradeItemModel {

  /**
   * 为了方便改变循序，判断
   */
  public static final int ID_BUY = 0;
  public static final int ID_SELL = 1;
  public static final int ID_TICKET = 2;
  public static final int ID_HOLD = 3;
  /** 一级市场的交易记录 */
  public static final int ID_TRANSACTION_RECODE = 4;
  /** ID_PICK_UP_RECODE : "提货记录" 限售提货记录 */
  public static final int ID_PICK_UP_RECODE = 5;
  public static final int ID_EXCHANGE_RECODE = 6;
  public static final int ID_EXCHANGE_LIST = 7;
  public static final int ID_AUTO_BUY = 8;
  /** 提货券提货记录 */
  public static final int ID_TICKET_PICK_UP_RECODE = 9;
  /** id_ticket_manager : "券码管理" */
  public static final int ID_TICKET_MANAGER = 10;
  public static final int ID_CURRENT_TRANSFER = 11;

  public static final int ID_MARKET_TRADE_RECODE = 12;
  public static final int ID_PICK_UP = 13;
  public static final int ID_MARKET_LIST = 14;
  public static final int ID_MARKET_DETAIL = 15;

  /**
   * Expected to hold one of the ID_ constants; equals and hashCode rely on this field alone.
   */
  public int id;
  public String name;
  public int res;

  public TradeItemModel(int id, String name, int res) {
    this.id = id;
    this.name = name;
    this.res = res;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // TradeItemModel, even with the same id.
    if (o == null || getClass() != o.getClass()) return false;

    TradeItemModel model = (TradeItemModel) o;

    // name and res are ignored here: two items with id 3 but different names are equal and
    // collapse to one entry in a HashSet.
    return id == model.id;
  }

  @Override public int hashCode() {
    // Returning id keeps hashCode consistent with equals, since equal ids always hash alike.
    return id;
  }
}
