/*
 * Holds one listing order and implements Parcelable so it can be passed through Parcel-based
 * containers. writeToParcel writes the seven string fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Adding, removing or
 * reordering a field must therefore change both methods together, or values land in the wrong
 * fields. isSell is true only when direction is "sell".
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 挂牌单 item Model
 */
public class ResTradeListingItemModel implements Parcelable {

    public String entrustNo, productTradeNo, productName,
            customerName, price, waitCount;

    /**
     * 买卖方向：buy / sell
     */
    public String direction;

    public boolean isSell() {
        return "sell".equals(direction);
    }

    public ResTradeListingItemModel() {
    }

    /**
     * Reads the seven strings in writeToParcel's order.
     */
    protected ResTradeListingItemModel(Parcel in) {
        entrustNo = in.readString();
        productTradeNo = in.readString();
        productName = in.readString();
        customerName = in.readString();
        price = in.readString();
        waitCount = in.readString();
        direction = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; newArray supplies
     * arrays of the right type.
     */
    public static final Creator<ResTradeListingItemModel> CREATOR = new Creator<ResTradeListingItemModel>() {
        @Override
        public ResTradeListingItemModel createFromParcel(Parcel in) {
            return new ResTradeListingItemModel(in);
        }

        @Override
        public ResTradeListingItemModel[] newArray(int size) {
            return new ResTradeListingItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entrustNo);
        dest.writeString(productTradeNo);
        dest.writeString(productName);
        dest.writeString(customerName);
        dest.writeString(price);
        dest.writeString(waitCount);
        dest.writeString(direction);
    }
}
