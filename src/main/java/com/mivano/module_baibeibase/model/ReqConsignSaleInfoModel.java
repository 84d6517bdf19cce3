/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so both sides stay in step. Any field added later must be written and read in the same
 * order.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 寄售成功页的信息
 */
public class ReqConsignSaleInfoModel implements Parcelable {

    public ReqConsignSaleInfoModel() {
    }

    protected ReqConsignSaleInfoModel(Parcel in) {
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ReqConsignSaleInfoModel> CREATOR = new Creator<ReqConsignSaleInfoModel>() {
        @Override
        public ReqConsignSaleInfoModel createFromParcel(Parcel in) {
            return new ReqConsignSaleInfoModel(in);
        }

        @Override
        public ReqConsignSaleInfoModel[] newArray(int size) {
            return new ReqConsignSaleInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
