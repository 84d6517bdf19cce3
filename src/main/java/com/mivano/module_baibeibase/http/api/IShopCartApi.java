/*
 * Declares the Retrofit endpoints for the cart, order placement, payment and after-sale requests.
 * Order placement is split across calls that share one productList string: submitOrderOne posts it
 * to a cart validation path, getOrderSubmitInfo posts it to payInfo, and submitOrderTwo posts it
 * to the submit path with address, remark, card ids and payWay. After-sale calls are keyed by
 * orderItemNo, and uploadImages is the only multipart request. No method here carries GsonPath,
 * and calls that change state are typed with Empty.
 */
package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResAfterSaleDetailModel;
import com.mivano.module_baibeibase.model.ResAfterSaleInfoPreModel;
import com.mivano.module_baibeibase.model.ResOrderDetailModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitCompletedModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitInfoModel;
import com.mivano.module_baibeibase.model.ResPayTypeModel;
import com.mivano.module_baibeibase.model.ResProductModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @description: ShopCartApi
 */

public interface IShopCartApi {

    @FormUrlEncoded
    @POST("auth/api/order/cart/list")
    Observable<List<ResProductModel>> getProductList(@Field("status") String status);

    /**
     * shelfIds and orderCartIds go as one string each, so any joining of several ids happens
     * before this call. A null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("auth/api/product/collect/save")
    Observable<Empty> collectProduct(@Field("shelfIds") String shelfIds, @Field("orderCartIds") String orderCartIds);

    @FormUrlEncoded
    @POST("auth/api/order/delete")
    Observable<Empty> removeOrder(@Field("orderNo") String orderNo);


    @FormUrlEncoded
    @POST("auth/api/order/cart/delete")
    Observable<Empty> removeProduct(@Field("ids") String ids);

    /**
     * The values are posted as given. For example, id "12", skuId "3" and quantity "2" send
     * id=12&skuId=3&quantity=2, with no range check on quantity here.
     */
    @FormUrlEncoded
    @POST("auth/api/order/cart/update")
    Observable<Empty> updateShopCartItem(@Field("id") String id,
                                          @Field("skuId") String skuid,
                                          @Field("quantity") String quantity);

    @FormUrlEncoded
    @POST("auth/api/order/cart/add")
    Observable<Empty> addShopCart(@Field("shelfId") String id,
                                   @Field("skuId") String skuId,
                                   @Field("quantity") String quantity);

    /**
     * productList is a single string, so the cart selection is serialized by the caller. The same
     * field name is sent by getOrderSubmitInfo and submitOrderTwo.
     */
    @FormUrlEncoded
    @POST("auth/api/order/cart/cartValidate")
    Observable<List<ResProductModel>> submitOrderOne(@Field("productList") String productList);

    @FormUrlEncoded
    @POST("auth/api/order/submit")
    Observable<ResOrderSubmitCompletedModel> submitOrderTwo(@Field("addressId") String addressId,
                                                            @Field("remark") String remark,
                                                            @Field("productList") String productList,
                                                            @Field("cardIds") String cardIds,
                                                            @Field("payWay") String payWay);

    @POST("api/order/cancelReason")
    Observable<List<String>> getOrderCancelList();

    @FormUrlEncoded
    @POST("auth/api/order/cancel")
    Observable<Empty> cancelOrder(@Field("orderNo") String orderNo,
                                   @Field("reason") String reason);
    /**
     * The reason travels alongside orderNo for cancelOrder, while this detail call needs only
     * orderNo.
     */
    @FormUrlEncoded
    @POST("auth/api/order/my/orderDetails")
    Observable<ResOrderDetailModel> getOrderDetailInfo(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("auth/api/order/confirmDelivery")
    Observable<Empty> receiverConfirm(@Field("orderNo") String orderNo);

    /**
     * Parameterless POST that returns ResPayTypeModel entries. The chosen channel is sent to
     * payByBalance as its channelCode string.
     */
    @POST("api/order/payChannel")
    Observable<List<ResPayTypeModel>> getPayChannelList();

    @FormUrlEncoded
    @POST("auth/api/order/pay")
    Observable<PaySuccessInfoModel> payByBalance(@Field("orderNo") String orderNo,
                                                  @Field("channelCode") String channelCode);

    @FormUrlEncoded
    @POST("auth/api/order/afterSale/cancelApplication")
    Observable<Empty> cancelAfterSaleApply(@Field("orderItemNo") String orderItemNo);


    /**
     * Multipart request: each MultipartBody.Part in the list becomes one part of the body. The
     * reply is read as a single String rather than a model.
     */
    @Multipart
    @POST("api/gateway/uploadImages")
    Observable<String> uploadImages(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("auth/api/order/payInfo")
    Observable<ResOrderSubmitInfoModel> getOrderSubmitInfo(@Field("productList") String productList);

    @FormUrlEncoded
    @POST("api/content/configuration/reason")
    Observable<List<String>> getAfterSaleCancelList(@Field("type") String type);

    /**
     * Shares its path with getAfterSaleDetailInfo. This variant omits signer and reads the reply
     * into ResAfterSaleInfoPreModel.
     */
    @FormUrlEncoded
    @POST("auth/api/order/afterSale/apiAfterSaleDetails")
    Observable<ResAfterSaleInfoPreModel> getAfterSaleInfoPre(@Field("orderItemNo") String orderItemNo,
                                                             @Field("type") String type);

    /**
     * refuseMoney, refuseIntegral and photo are plain strings, so any amount formatting or joining
     * of photo values is done by the caller. A null field is left out of the body rather than sent
     * blank.
     */
    @FormUrlEncoded
    @POST("auth/api/order/afterSale/submitApplication")
    Observable<Empty> submitAfterSaleInfo(@Field("orderItemNo") String orderItemNo,
                                          @Field("type") String type,
                                          @Field("returnReasons") String returnReasons,
                                          @Field("refuseMoney") String refuseMoney,
                                          @Field("refuseIntegral") String refuseIntegral,
                                          @Field("problemDescription") String problemDescription,
                                          @Field("photo") String photo);

    /**
     * Same path as getAfterSaleInfoPre, with an added signer field and a different response model.
     */
    @FormUrlEncoded
    @POST("auth/api/order/afterSale/apiAfterSaleDetails")
    Observable<ResAfterSaleDetailModel> getAfterSaleDetailInfo(@Field("orderItemNo") String orderItemNo,
                                                               @Field("type") String type,
                                                               @Field("signer") String signer);

    /**
     * Sends sendLogisticsNo and sendLogisticsName for one orderItemNo, and the reply is typed
     * Empty.
     */
    @FormUrlEncoded
    @POST("auth/api/order/afterSale/shipping")
    Observable<Empty> submitDeliverForAfterSale(@Field("orderItemNo") String orderItemNo,
                                                @Field("sendLogisticsNo") String sendLogisticsNo,
                                                @Field("sendLogisticsName") String sendLogisticsName);
}
