package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.Empty;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description: SMSApi
 */

public interface ISMSApi {
    //发送短信验证码，type：2 忘记登录密码，5 忘记资金密码
    @FormUrlEncoded
    @POST("api/customer/requestMobileVerificationCode")
    Observable<Empty> sendSMS(@Field("mobile") String mobile, @Field("type") String type);
}
