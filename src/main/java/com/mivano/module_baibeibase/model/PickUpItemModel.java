/*
 * A TradeItemModel for pick-up entries that adds three id constants, 100 to 102, and compares
 * instances by id.
 */
package com.mivano.module_baibeibase.model;

public class PickUpItemModel extends TradeItemModel{
    public static final int ID_PICK_UP_APPLY = 100;
    public static final int ID_PICK_UP_ORDER = 101;
    public static final int ID_PICK_UP_ADDR = 102;


    public PickUpItemModel(int id, String name, int type) {
        super(id, name, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PickUpItemModel that = (PickUpItemModel) o;

        return id == that.id;
    }
}
