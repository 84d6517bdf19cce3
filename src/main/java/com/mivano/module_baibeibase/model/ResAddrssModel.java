/*
 * Holds a receiving address with a string id, province, city, area, street details, mobile and
 * name, plus a defaultAddress flag kept as a string. Gson annotations let the last three named
 * fields be filled from either of two JSON keys. Parcelable lets the object pass between Android
 * components, with all eight fields written and read in one fixed order. isDefaultAddr and
 * defaultAddrBooleanToNum both treat "true" or "1" as the default marker.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResAddrssModel implements Parcelable{
    private String id;
    private String province;
    private String city;
    private String area;
    /**
     * Gson fills this from receivingAddress, or from detailsAddress when that key appears instead;
     * serialization writes the receivingAddress name.
     */
    @SerializedName(value = "receivingAddress", alternate = "detailsAddress")
    private String receivingAddress;

    /**
     * Accepts either receivingMobile or phone in incoming JSON.
     */
    @SerializedName(value = "receivingMobile", alternate = "phone")
    private String receivingMobile ;

    /**
     * Accepts either receivingName or receiveName in incoming JSON.
     */
    @SerializedName(value = "receivingName", alternate = "receiveName")
    private String receivingName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getReceivingMobile() {
        return receivingMobile;
    }

    public void setReceivingMobile(String receivingMobile) {
        this.receivingMobile = receivingMobile;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public static final Creator<ResAddrssModel> CREATOR = new Creator<ResAddrssModel>() {
        @Override
        public ResAddrssModel createFromParcel(Parcel in) {
            return new ResAddrssModel(in);
        }

        @Override
        public ResAddrssModel[] newArray(int size) {
            return new ResAddrssModel[size];
        }
    };

    public boolean isDefaultAddr(){
        // Accepts both the boolean text and the numeric form, so "true" and "1" give true, while
        // "false", "0", null or any other text give false.
        return "true".equals(defaultAddress) || "1".equals(defaultAddress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ResAddrssModel that = (ResAddrssModel) o;

        return id != null && id.equals(that.id);
    }

    /**
     * 默认地址布尔值转0或者1 : "true" -> 1, "false" -> 0
     */
    public void defaultAddrBooleanToNum() {
        // Normalizes the flag in place: "true" or "1" become "1", and everything else, including
        // null, becomes "0". Calling it again leaves "1" or "0" unchanged.
        defaultAddress = "true".equals(defaultAddress) || "1".equals(defaultAddress) ? "1" : "0";
    }

    /**
     * Starts as "false", so a newly built address is not the default until it is set or parsed
     * otherwise.
     */
    private String defaultAddress = "false";

    public ResAddrssModel(){
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them, so both must change
     * together.
     */
    protected ResAddrssModel(Parcel in) {
        id = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        receivingAddress = in.readString();
        receivingMobile = in.readString();
        receivingName = in.readString();
        defaultAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(receivingAddress);
        dest.writeString(receivingMobile);
        dest.writeString(receivingName);
        dest.writeString(defaultAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
