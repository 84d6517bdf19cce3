/*
 * Holds one product as Gson decodes it from server JSON, with a second group of fields for a cart
 * entry, and carries it between Android components as a Parcelable. Most values are kept as the
 * strings received. Helper methods turn them into flags or display text when asked, such as
 * whether the item is collected, whether a stock alert is set, whether a gift-points badge shows,
 * and the price with its unit. The Parcel constructor and writeToParcel must move fields in the
 * same order, since a Parcel carries no field names.
 */
package com.mivano.module_baibeibase.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Three fields accept an alternate JSON key: minShelfPrice is filled from minShelfPrice or amount,
 * shelfName from shelfName or productName, and count from quantity or count. Renaming these fields
 * without keeping their SerializedName annotations breaks decoding of either key.
 */
public class ResProductModel implements Parcelable {

    /**
     * 商品图片列表
     */
    public List<ResProductImgItemModel> imageList;

    /**
     * 起始价格
     */
    @SerializedName(value = "minShelfPrice", alternate = {"amount"})
    public String minShelfPrice;

    /**
     * 商品描述
     */
    public String productDesc;

    /**
     * baibei的BB号
     */
    public String productId;

    /**
     * 积分商城图片
     */
    public String productImg;

    /**
     * 购物车用==productNo？？？
     */
    public String shelfId;

    /**
     * 商品名称
     */
    @SerializedName(value = "shelfName", alternate = {"productName"})
    public String shelfName;

    /**
     * 来源,编码
     */
    public String source;

    /**
     * 那里来的
     */
    public String sourceText;

    /**
     * 积分商品的spuNo
     */
    public String spuNo;

    /**
     * 运费类型
     */
    public String freightType;

    /**
     * 原价
     */
    public String linePrice;

    /**
     * Unlike the price strings this is a primitive, so it stays 0 when the JSON lacks it, and it
     * is parceled with writeFloat rather than writeString.
     */
    public float compareAmount;

    //****************************************** 购物车的列表 ****************************************

    /**
     * 客户编号
     */
    public String customerNo;

    /**
     * 购物车ID
     */
    public String id;
    /**
     * 加入购物商品数量
     */
    @SerializedName(value = "quantity", alternate = {"count"})
    public String count;
    /**
     * 商品ID
     */
    public String skuId;
    /**
     * 商品规格
     */
    public String skuProperty;
    /**
     * 商品状态
     * 1：正常销售   status == 1
     *
     * 正常-- 常规缺货 status == 4
     */
    public String status;
    /**
     * 是否无货
     */
    public String stock;
    /**
     * 监听缺货
     * 是否设置了缺货提醒
     * 服务器返回的，转化为boolean
     */
    public String stockNotify;
    /**
     * 根据这个值来判断是否收藏
     */
    public String collectId;

    /**
     * 收货地址详情页下的正常销售的选择
     */
    public boolean isSelNormal;

    /**
     * 用于buy页面的编辑选择
     */
    public boolean isSelEdit;




    /**
     * 商品类型，send_integral:赠送积分
     */
    public String shelfType;

    /**
     * 赠送积分
     */
    public String sendIntegral;

    /**
     * 已售数量
     */
    public String sellCount;

    /**
     * 获取是否收藏
     */
    public boolean isCollectId(){
        // Any non-empty collectId counts as collected; both null and "" give false.
        return !TextUtils.isEmpty(collectId);
    }

    /**
     * 获取是否要库存提醒
     */
    public boolean isNotifiStock(){
        // Only the exact lowercase string "true" turns the alert on; "TRUE", "1" and null all give
        // false.
        return "true".equals(stockNotify);
    }




    /**
     * 是否显示赠送积分：赠送积分类型且赠送积分大于零
     */
    public boolean showSendIntegral(){
        // Starts false so that any parse failure below leaves the badge hidden.
        boolean flag = false;
        try {
            // new BigDecimal throws NullPointerException on null and NumberFormatException on text
            // such as "abc"; the empty catch turns both into false.
            BigDecimal sendCount = new BigDecimal(sendIntegral);
            BigDecimal zero = new BigDecimal("0");
            // compareTo returns -1, 0 or 1, so >= 1 holds only for values above zero: "5" passes,
            // while "0" and "-2" do not.
            if (sendCount.compareTo(zero) >= 1) { // 如果一个Decimal对象的值大于作为参数传递进来的Decimal对象的值则返回1
                flag = true; // 大于零 true
            }
        }catch (Exception ignored){

        }
        // Both the type and a positive amount are needed: shelfType "send_integral" with
        // sendIntegral "0" still returns false.
        return isSendIntegral() && flag;
    }


    /**
     * 是否为赠送积分类型的商品
     */
    public boolean isSendIntegral(){
        // The match is case-sensitive, and a null shelfType gives false without throwing because
        // the literal is the receiver.
        return "send_integral".equals(shelfType);
    }

    public String getFlagStr() {
        // Only the type is checked, not the amount, so shelfType "send_integral" with sendIntegral
        // "20" gives "赠20积分", and every other type gives "--".
        if ("send_integral".equals(shelfType)) {
            return String.format("赠%s积分", sendIntegral);
        } else {
            return "--";
        }

    }

    public String getPriceWithUnit() {
        // The unit depends on shelfType: minShelfPrice "99" becomes "￥99" for a send_integral item
        // and "99积分" for any other type.
        return String.format("send_integral".equals(shelfType) ? "￥%s": "%s积分", minShelfPrice);
    }

    public String getPriceLineWithUnit() {
        // A null or empty linePrice yields "" instead of a unit wrapped around nothing; otherwise
        // the same unit rule as getPriceWithUnit applies.
        if (TextUtils.isEmpty(linePrice)) {
            return "";
        }
        return String.format("send_integral".equals(shelfType) ? "￥%s": "%s积分", linePrice);
    }



    /**
     * No-argument constructor for Gson and for building by hand; fields start as null, false or 0.
     */
    public ResProductModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each boolean travels as one
     * byte, and any non-zero byte reads back as true.
     */
    protected ResProductModel(Parcel in) {
        minShelfPrice = in.readString();
        productDesc = in.readString();
        productId = in.readString();
        productImg = in.readString();
        shelfId = in.readString();
        shelfName = in.readString();
        source = in.readString();
        sourceText = in.readString();
        spuNo = in.readString();
        freightType = in.readString();
        linePrice = in.readString();
        compareAmount = in.readFloat();
        customerNo = in.readString();
        id = in.readString();
        count = in.readString();
        skuId = in.readString();
        skuProperty = in.readString();
        status = in.readString();
        stock = in.readString();
        stockNotify = in.readString();
        collectId = in.readString();
        isSelNormal = in.readByte() != 0;
        isSelEdit = in.readByte() != 0;
        shelfType = in.readString();
        sendIntegral = in.readString();
        sellCount = in.readString();
    }

    /**
     * This sequence is the parcel layout. A new field must go in at the same position here and in
     * the Parcel constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minShelfPrice);
        dest.writeString(productDesc);
        dest.writeString(productId);
        dest.writeString(productImg);
        dest.writeString(shelfId);
        dest.writeString(shelfName);
        dest.writeString(source);
        dest.writeString(sourceText);
        dest.writeString(spuNo);
        dest.writeString(freightType);
        dest.writeString(linePrice);
        dest.writeFloat(compareAmount);
        dest.writeString(customerNo);
        dest.writeString(id);
        dest.writeString(count);
        dest.writeString(skuId);
        dest.writeString(skuProperty);
        dest.writeString(status);
        dest.writeString(stock);
        dest.writeString(stockNotify);
        dest.writeString(collectId);
        dest.writeByte((byte) (isSelNormal ? 1 : 0));
        dest.writeByte((byte) (isSelEdit ? 1 : 0));
        dest.writeString(shelfType);
        dest.writeString(sendIntegral);
        dest.writeString(sellCount);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ResProductModel> CREATOR = new Creator<ResProductModel>() {
        @Override
        public ResProductModel createFromParcel(Parcel in) {
            return new ResProductModel(in);
        }

        @Override
        public ResProductModel[] newArray(int size) {
            return new ResProductModel[size];
        }
    };
}
