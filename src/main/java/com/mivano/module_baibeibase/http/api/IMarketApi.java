package com.mivano.module_baibeibase.http.api;

import com.mivano.module_baibeibase.model.ResKlineTradeProductInfoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description: MarketApi
 */

public interface IMarketApi {
    //获取最新交易信息（买卖档位）
    @FormUrlEncoded
    @POST("api/quotation/productQuote")
    Observable<ResKlineTradeProductInfoModel> getTradeProductInfo(@Field("productTradeNo") String productTradeNo);
}
