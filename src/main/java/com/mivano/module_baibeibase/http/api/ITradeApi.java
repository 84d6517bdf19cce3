/*
 * Declares the Retrofit endpoints for the trading module: market lists, listing and delisting by
 * entrust, revocation, holdings, trade history and pick-up orders. Paged list calls take pageSize
 * and page strings and carry GsonPath naming the "list" field with object2List set. Several
 * methods post to one path with different parameters or return types, such as getMarketList and
 * getMarketListV2, or the three methods on entrust/myEntrustList. History and pick-up lists add
 * startTime and endTime strings, and the calls that place, revoke, apply or sign return Empty.
 */
package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.Empty;
import com.baibei.sdk.GsonPath;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResListingSellListAllModel;
import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.model.ResMarketTradeRecodeItemModel;
import com.mivano.module_baibeibase.model.ResMyHoldOtherInfoModel;
import com.mivano.module_baibeibase.model.ResMyHoldTradeItemModel;
import com.mivano.module_baibeibase.model.ResMyTicketItemModel;
import com.mivano.module_baibeibase.model.ResMyTradeHistoryItem;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.model.ResPickUpOrderDetialModel;
import com.mivano.module_baibeibase.model.ResPickUpOrderItemModel;
import com.mivano.module_baibeibase.model.ResTradeBannerModel;
import com.mivano.module_baibeibase.model.ResTradeHoldModel;
import com.mivano.module_baibeibase.model.ResTradeListingInfoModel;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.model.ResTradeProductListingInfoModel;
import com.mivano.module_baibeibase.model.ResTradeProductModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description: ITradeApi
 */

public interface ITradeApi {
    /**
     * Same path as getMarketListV2. This variant sends paging fields and reads through GsonPath,
     * while the V2 one posts no body and has no GsonPath.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/trade/tradeProduct/index")
    Observable<List<ResMarketItemModel>> getMarketList(@Field("pageSize") String pageSize, @Field("page") String page);

    @POST("api/trade/tradeProduct/index")
    Observable<List<ResMarketItemModel>> getMarketListV2();

    /**
     * Shares its path with getTransactionHistoryList, which adds startTime and endTime and reads
     * ResMyTradeHistoryItem instead.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/historyTrade/customerHistoryList")
    Observable<List<ResMarketTradeRecodeItemModel>> getMarketTradeRecodeList(@Field("pageSize") String pageSize, @Field("page") String page);

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/entrust/current")
    Observable<List<ResTradeListingItemModel>> getListingList(@Field("direction") String direction,
                                                              @Field("productTradeNo") String productTradeNo,
                                                              @Field("pageSize") String pageSize,
                                                              @Field("page") String page);

    /**
     * For example, pageSize "20" and page "2" plus both time strings produce
     * pageSize=20&page=2&startTime=...&endTime=.... The time text is sent exactly as the caller
     * formats it.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/historyTrade/customerHistoryList")
    Observable<List<ResMyTradeHistoryItem>> getTransactionHistoryList(@Field("pageSize") String pageSize,
                                                                      @Field("page") String page,
                                                                      @Field("startTime") String startTime,
                                                                      @Field("endTime") String endTime);

    /**
     * Paged through GsonPath, while getMyTicketList and getTicketListV0 post the same path with no
     * body.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/entrust/myEntrustList")
    Observable<List<ResTradeListingItemModel>> getTicketList(@Field("pageSize") String pageSize,
                                                              @Field("page") String page);

    @POST("api/trade/globalConfig")
    Observable<ResTradeBannerModel> getTradeHomeBannerList();

    /**
     * Posts id to the category path with no GsonPath and a single ResTradeProductModel result. The
     * next method hits the same path with no body.
     */
    @FormUrlEncoded
    @POST("api/product/category/indexCategoryProducts")
    Observable<ResTradeProductModel> getTradeProductByCondi(@Field("id") String id);

    /**
     * Shares its name with getTradeProductList(String, String), which is a different endpoint,
     * auth/api/trade/productList, returning ResTradeHoldModel entries.
     */
    @POST("api/product/category/indexCategoryProducts")
    Observable<ResTradeProductModel> getTradeProductList();

    @FormUrlEncoded
    @POST("auth/api/trade/entrust/myEntrustDetails")
    Observable<ResTradeProductListingInfoModel> getListingSellDetailInfo(@Field("entrustId") String entrustId);

    /**
     * Its path sits under api/trade/product/category rather than the api/product/category path
     * used above.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/trade/product/category/indexCategoryProducts")
    Observable<List<ResTradeListingItemModel>> getListingSellList(@Field("pageSize") String pageSize,
                                                                  @Field("page") String page);

    @FormUrlEncoded
    @POST("auth/api/trade/productList")
    Observable<List<ResTradeHoldModel>> getTradeProductList(@Field("productTradeNo") String tradeProductNo,
                                                            @Field("productName") String productName);

    /**
     * Takes the same direction and productTradeNo fields that getListingList sends as filters.
     */
    @FormUrlEncoded
    @POST("auth/api/trade/listInfo")
    Observable<ResTradeListingInfoModel> getListingInfo(@Field("direction") String direction,
                                                              @Field("productTradeNo") String productTradeNo);

    /**
     * price, count, direction and anonymousFlag are all the caller's strings, so no number
     * formatting or flag encoding happens here. A price of "10.50" is posted as exactly that text.
     */
    @FormUrlEncoded
    @POST("auth/api/trade/list")
    Observable<Empty> tradeByListing(@Field("productTradeNo") String productTradeNo,
                                     @Field("price") String price,
                                     @Field("count") String count,
                                     @Field("direction") String direction,
                                     @Field("anonymousFlag") String anonymousFlag);

    @POST("auth/api/trade/entrust/myEntrustList")
    Observable<List<ResMyTicketItemModel>> getMyTicketList();

    /**
     * Same path again, this time read whole into ResListingSellListAllModel instead of a list.
     */
    @POST("auth/api/trade/entrust/myEntrustList")
    Observable<ResListingSellListAllModel> getTicketListV0();

    @FormUrlEncoded
    @POST("auth/api/trade/entrust/revoke")
    Observable<Empty> revokeTicket(@Field("entrustNo") String entrustNo);

    /**
     * Batch form of revokeTicket: entrustNoList is one string, so the caller packs the entrust
     * numbers into it.
     */
    @FormUrlEncoded
    @POST("auth/api/trade/batchRevoke")
    Observable<Empty> revokeTicketV2(@Field("entrustNoList") String entrustNoList);

    /**
     * Sends only count and entrustNo, with no price or direction, unlike tradeByListing.
     */
    @FormUrlEncoded
    @POST("auth/api/trade/delist")
    Observable<Empty> tradeByDelist(@Field("count") String count, @Field("entrustNo") String entrustNo);

    /**
     * Plain list without GsonPath, while getMyHoldList below reads a paged list through GsonPath.
     */
    @POST("auth/api/trade/entrust/myHoldList")
    Observable<List<ResTradeHoldModel>> getHoldList();

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/holdPosition/getPageList")
    Observable<List<ResMyHoldTradeItemModel>> getMyHoldList(@Field("pageSize") String pageSize, @Field("page") String page);

    @POST("auth/api/trade/holdPosition/getTotalMarketValue")
    Observable<ResMyHoldOtherInfoModel> getMyHoldOtherInfo();

    /**
     * Paged by page and pageSize and bounded by the startTime and endTime strings. A null bound is
     * left out of the form.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/deliveryOrder/listPage")
    Observable<List<ResPickUpOrderItemModel>> getPickUpOrderList(@Field("pageSize") String pageSize,
                                                                  @Field("page") String page,
                                                                 @Field("startTime") String startTime,
                                                                 @Field("endTime") String endTime);

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/trade/deliveryOrder/applicationList")
    Observable<List<ResPickUpItemModel>> getPickUpList(@Field("pageSize") String pageSize,
                                                                 @Field("page") String page,
                                                                 @Field("startTime") String startTime,
                                                                 @Field("endTime") String endTime);

    @FormUrlEncoded
    @POST("auth/api/trade/deliveryOrder/details")
    Observable<ResPickUpOrderDetialModel> getPickUpOrderDetail(@Field("id") String id);

    /**
     * productTradeNo, productName, addressId and count are all sent as the caller's strings, with
     * no checks here.
     */
    @FormUrlEncoded
    @POST("auth/api/trade/deliveryOrder/application")
    Observable<Empty> pickUpApply(@Field("productTradeNo") String productTradeNo,
                                  @Field("productName") String productName,
                                  @Field("addressId") String addressId,
                                  @Field("count") String count);

    @POST("auth/api/trade/deliveryOrder/getDefaultAddress")
    Observable<ResAddrssModel> getPickUpAddrInfo();

    /**
     * No fields and an Empty result, so success or failure shows only as the Observable's emission
     * or error.
     */
    @POST("auth/api/customer/confirmSign")
    Observable<Empty> tradeProtocolSign();
}
