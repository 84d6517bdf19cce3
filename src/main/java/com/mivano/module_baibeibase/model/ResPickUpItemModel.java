/*
 * Holds one pick-up list entry and passes it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel move id as a long, mention as an int and the rest as
 * strings. Their order differs from the field declaration order but is the same on both sides.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可提货列表项
 */
public class ResPickUpItemModel implements Parcelable {
    public String productTradeNo, productName, remaind, costPrice, newPrice, count, addrId;
    public long id;
    public String address, name;
    public int mention;

    protected ResPickUpItemModel(Parcel in) {
        // Read order is id, name, address, productName, productTradeNo, remaind, costPrice,
        // newPrice, mention, count, addrId, mirroring writeToParcel. Misplacing the long or int
        // read would misread every later value.
        id = in.readLong();
        name = in.readString();
        address = in.readString();
        productName = in.readString();
        productTradeNo = in.readString();
        remaind  = in.readString();
        costPrice = in.readString();
        newPrice  = in.readString();
        mention = in.readInt();
        count = in.readString();
        addrId = in.readString();
    }

    public ResPickUpItemModel(){
    }

    public static final Creator<ResPickUpItemModel> CREATOR = new Creator<ResPickUpItemModel>() {
        @Override
        public ResPickUpItemModel createFromParcel(Parcel in) {
            return new ResPickUpItemModel(in);
        }

        @Override
        public ResPickUpItemModel[] newArray(int size) {
            return new ResPickUpItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(productName);
        dest.writeString(productTradeNo);
        dest.writeString(remaind);
        dest.writeString(costPrice);
        dest.writeString(newPrice);
        dest.writeInt(mention);
        dest.writeString(count);
        dest.writeString(addrId);
    }
}
