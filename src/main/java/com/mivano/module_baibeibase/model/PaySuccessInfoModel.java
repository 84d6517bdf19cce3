/*
 * Carries the four string fields of a completed payment between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle payWay, payChannelCode, actualAmount
 * and orderNo in the same order, which must stay matched for the fields to round-trip.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付成功的信息
 */
public class PaySuccessInfoModel implements Parcelable {

    public String payWay;
    public String payChannelCode;
    public String actualAmount;
    public String orderNo;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * values into the wrong fields.
     */
    protected PaySuccessInfoModel(Parcel in) {
        payWay = in.readString();
        payChannelCode = in.readString();
        actualAmount = in.readString();
        orderNo = in.readString();
    }

    public PaySuccessInfoModel(){
    }

    public static final Creator<PaySuccessInfoModel> CREATOR = new Creator<PaySuccessInfoModel>() {
        @Override
        public PaySuccessInfoModel createFromParcel(Parcel in) {
            return new PaySuccessInfoModel(in);
        }

        @Override
        public PaySuccessInfoModel[] newArray(int size) {
            return new PaySuccessInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payWay);
        dest.writeString(payChannelCode);
        dest.writeString(actualAmount);
        dest.writeString(orderNo);
    }
}
