/*
 * Checks two model rules on plain objects. A ResKLineWSPushModel applied to a market item copies
 * the price, change and change rate, and leaves the buy price and deal count untouched. A
 * held-trade item written to a Parcel and read back keeps its ids and its set sell flag, while the
 * unset buy and delivery flags read back false.
 */
package com.mivano.module_baibeibase.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void quotePushUpdatesOnlyPriceAndChange() {
        ResMarketItemModel item = new ResMarketItemModel("茶");
        item.lastPrice = "1.00";
        item.buyPrice = "0.90";
        ResKLineWSPushModel push = new ResKLineWSPushModel();
        push.price = "1.20";
        push.updown = "0.20";
        push.updownRate = "20%";
        // dealCount is set on the push only to show that the item does not take it: the item's
        // dealCount stays null.
        push.dealCount = "99";
        item.updateDataByWSPush(push);
        assertEquals("1.20", item.lastPrice);
        assertEquals("0.20", item.updown);
        assertEquals("20%", item.updownRate);
        assertEquals("0.90", item.buyPrice);
        assertEquals(null, item.dealCount);
    }

    @Test
    public void holdItemCrossesParcelWithItsFlags() {
        ResMyHoldTradeItemModel hold = new ResMyHoldTradeItemModel();
        hold.productTradeNo = "P1";
        hold.id = "7";
        hold.canSellFlag = true;
        Parcel parcel = Parcel.obtain();
        hold.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first written value.
        parcel.setDataPosition(0);
        ResMyHoldTradeItemModel read = ResMyHoldTradeItemModel.CREATOR.createFromParcel(parcel);
        assertEquals("P1", read.productTradeNo);
        assertEquals("7", read.id);
        assertTrue(read.canSellFlag);
        assertFalse(read.canBuyFlag);
        assertFalse(read.canDeliveryFlag);
    }
}
