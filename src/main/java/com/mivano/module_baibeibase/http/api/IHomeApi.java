/*
 * Declares the Retrofit endpoints for the home and category screens. Each method is a POST on a
 * path relative to the base URL and returns an RxJava Observable, which under Retrofit's RxJava
 * adapter sends the request only when subscribed. List endpoints carry a GsonPath annotation that
 * names a response field ("images" or "list") with object2List set. getHomeMall returns one model
 * and has no such annotation. Paging values travel as strings, so callers convert numbers before
 * the call.
 */
package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.GsonPath;
import com.mivano.module_baibeibase.model.ResAdModel;
import com.mivano.module_baibeibase.model.ResCategoryItemOneModel;
import com.mivano.module_baibeibase.model.ResCategoryItemTwoModel;
import com.mivano.module_baibeibase.model.ResHomeModel;
import com.mivano.module_baibeibase.model.ResProductModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IHomeApi {

    @POST("api/content/index")
    Observable<ResHomeModel> getHomeMall();

    @GsonPath(dataFiled = "images", object2List = true)
    @FormUrlEncoded
    @POST("api/banner/memberBanner")
    Observable<List<ResAdModel>> getBanner(@Field("memberNo") String memberNo);

    /**
     * Fields go into the form body in parameter order. For example, groupId "7", viewCount "4",
     * pageSize "10" and page "1" post groupId=7&viewCount=4&pageSize=10&page=1.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/groupProduct/pageList")
    Observable<List<ResProductModel>> getHomeMallList(@Field("groupId") String groupId,
                                                      @Field("viewCount") String viewCount,
                                                      @Field("pageSize") String pageSize,
                                                      @Field("page") String page);

    @GsonPath(dataFiled = "list", object2List = true)
    @POST("api/product/category/firstCategorys")
    Observable<List<ResCategoryItemOneModel>> getCategoryOneList();

    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/category/nextCategorys")
    Observable<List<ResCategoryItemTwoModel>> getCategoryTwoList(@Field("pageSize") String pageSize,
                                                                 @Field("page") String page,
                                                                 @Field("id") String id);

    /**
     * Posts to the same path as IMallApi.getProductList, but this one is typed to
     * ResCategoryItemTwoModel, so the two interfaces read that response into different models.
     */
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("api/product/category/indexCategoryProducts")
    Observable<List<ResCategoryItemTwoModel>> getProductList(@Field("id") String id,
                                                             @Field("pageSize") String pageSize,
                                                             @Field("page") String page);

}
