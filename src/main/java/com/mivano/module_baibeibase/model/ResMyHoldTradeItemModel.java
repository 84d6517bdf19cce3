/*
 * Holds one position from the user's holdings, eleven string fields plus three boolean flags, and
 * passes it between Android components as a Parcelable. writeToParcel writes the strings in a
 * fixed order and then the flags as single bytes. The Parcel constructor reads them back in that
 * same order.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的持仓item Model
 */
public class ResMyHoldTradeItemModel implements Parcelable {

    public String productImg,costPrice,
            customerNo,remaindCount,marketValue,
            productName,lastPrice,productTradeNo,
            profitAndLoss, canSellCount, id;

    public boolean canBuyFlag, canSellFlag, canDeliveryFlag;

    public ResMyHoldTradeItemModel(){
    }

    protected ResMyHoldTradeItemModel(Parcel in) {
        productImg = in.readString();
        costPrice = in.readString();
        customerNo = in.readString();
        remaindCount = in.readString();
        marketValue = in.readString();
        productName = in.readString();
        lastPrice = in.readString();
        productTradeNo = in.readString();
        profitAndLoss = in.readString();
        canSellCount = in.readString();
        id  = in.readString();
        // Each flag is read as a byte, and any nonzero value counts as true. These reads must come
        // after the eleven string reads, matching writeToParcel.
        canBuyFlag = in.readByte() != 0;
        canSellFlag = in.readByte() != 0;
        canDeliveryFlag = in.readByte() != 0;
    }

    public static final Creator<ResMyHoldTradeItemModel> CREATOR = new Creator<ResMyHoldTradeItemModel>() {
        @Override
        public ResMyHoldTradeItemModel createFromParcel(Parcel in) {
            return new ResMyHoldTradeItemModel(in);
        }

        @Override
        public ResMyHoldTradeItemModel[] newArray(int size) {
            return new ResMyHoldTradeItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first in a fixed order ending with id. A new field must be added at the same
        // position here and in the Parcel constructor, or every later value is misread.
        dest.writeString(productImg);
        dest.writeString(costPrice);
        dest.writeString(customerNo);
        dest.writeString(remaindCount);
        dest.writeString(marketValue);
        dest.writeString(productName);
        dest.writeString(lastPrice);
        dest.writeString(productTradeNo);
        dest.writeString(profitAndLoss);
        dest.writeString(canSellCount);
        dest.writeString(id);
        dest.writeByte((byte) (canBuyFlag ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (canSellFlag ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (canDeliveryFlag ? 1 : 0));     //if myBoolean == true, byte == 1
    }
}
