/*
 * Declares the Retrofit endpoints for product browsing, search and product detail. Search works on
 * the shelf name in two calls, both paged by page and pageSize strings: getKeyWords returns a list
 * of strings and getSearchResult returns products. getHotWords needs no input. The five detail
 * calls each take a single shelfId, so one shelf identifier drives the collect flag, main info,
 * images, parameters and SKU data.
 */
package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.GsonPath;
import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.ResCollectFlagModel;
import com.mivano.module_baibeibase.model.ResProductDetialImgModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.model.ResProductSkuAllModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description: ImallApi
 */

public interface IMallApi {

    /**
     * Paged category product list, read through GsonPath from the "list" field. IHomeApi posts the
     * same path but reads a different model.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/category/indexCategoryProducts")
    Observable<List<ResProductModel>> getProductList(@Field("id") String id,
                                                     @Field("pageSize") String pageSize,
                                                     @Field("page") String page);

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/productShelf/shelfNameSearch")
    Observable<List<String>> getKeyWords(@Field("shelfName") String name, @Field("pageSize") String pageSize,
                                         @Field("page") String page);

    @POST("api/content/hotWord")
    @GsonPath(dataFiled = "list", object2List = true)
    Observable<List<String>> getHotWords();

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/productShelf/searchProduct")
    Observable<List<ResProductModel>> getSearchResult(@Field("shelfName") String name, @Field("pageSize") String pageSize,
                                                      @Field("page") String page);

    /**
     * Unlike the other shelfId calls, its path sits under auth/.
     */
    @FormUrlEncoded
    @POST("auth/api/product/collect/checkCollect")
    Observable<ResCollectFlagModel> getCollectFlag(@Field("shelfId") String id);

    @FormUrlEncoded
    @POST("api/product/productShelf/indexProductInfo")
    Observable<ResProductModel> getProductDetail(@Field("shelfId") String id);

    @FormUrlEncoded
    @POST("api/product/productShelf/content")
    Observable<ResProductDetialImgModel> getProductDetailImg(@Field("shelfId") String id);

    /**
     * Returns a plain list without GsonPath, unlike the search and category lists above.
     */
    @FormUrlEncoded
    @POST("api/product/productShelf/parameter")
    Observable<List<CommonKeyValuePairModel>> getProductDetailParams(@Field("shelfId") String id);

    @FormUrlEncoded
    @POST("api/product/productShelf/buyProducts")
    Observable<ResProductSkuAllModel> getSkuInfo(@Field("shelfId") String id);
}
