/*
 * Declares the client side of the user, account, asset, content and address calls as a Retrofit
 * service interface. Each method maps to one POST to a relative path, which Retrofit resolves
 * against the base URL of whatever instance creates this interface. Parameters go out as form
 * fields, and the typed result comes back as an RxJava Observable. Paged list calls take page and
 * pageSize as strings and carry a GsonPath annotation with its dataFiled and object2List settings.
 * Calls with no parameters send a POST with no form body.
 */
package com.mivano.module_baibeibase.http.api;

import com.baibei.sdk.Empty;
import com.baibei.sdk.GsonPath;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResAfterSaleListItemModel;
import com.mivano.module_baibeibase.model.ResAnnoItemModel;
import com.mivano.module_baibeibase.model.ResAutonymInfoModel;
import com.mivano.module_baibeibase.model.ResBalanceRecodeModel;
import com.mivano.module_baibeibase.model.ResBankCardCheckResultModel;
import com.mivano.module_baibeibase.model.ResConsignSaleModel;
import com.mivano.module_baibeibase.model.ResCustomModel;
import com.mivano.module_baibeibase.model.ResCustomerServiceModel;
import com.mivano.module_baibeibase.model.ResHelperItemModel;
import com.mivano.module_baibeibase.model.ResIntegralInfoModel;
import com.mivano.module_baibeibase.model.ResInvateFirendModel;
import com.mivano.module_baibeibase.model.ResMyCollectModel;
import com.mivano.module_baibeibase.model.ResOpenAccountBankSubInfoModel;
import com.mivano.module_baibeibase.model.ResOpenAccountInfoModel;
import com.mivano.module_baibeibase.model.ResOrderListItemModel;
import com.mivano.module_baibeibase.model.ResPropertyTransferInInfoModel;
import com.mivano.module_baibeibase.model.ResPropertyTransferOutInfoModel;
import com.mivano.module_baibeibase.model.ResRegisterAboutSwitchModel;
import com.mivano.module_baibeibase.model.ResSignInfoModel;
import com.mivano.module_baibeibase.model.ResTokenExchangeFeeInfoModel;
import com.mivano.module_baibeibase.model.ResWrExchangeFeeInfoModel;
import com.mivano.module_baibeibase.model.TokenInfo;
import com.mivano.module_baibeibase.model.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation, so every method needs an HTTP annotation, and the relative
 * paths have no leading slash, so any path segment in the base URL is kept. Retrofit rejects a
 * method that has FormUrlEncoded but no Field parameter, and a Field parameter used without
 * FormUrlEncoded. That is why each parameterless call here omits FormUrlEncoded. Retrofit drops a
 * Field whose value is null from the form instead of sending it empty. Numeric values such as
 * amounts, page numbers and ids are all passed as already formatted strings. With Retrofit's
 * RxJava adapter, each returned Observable is cold, so no request is sent until it is subscribed
 * to, and subscribing twice sends the request twice.
 */
public interface IUserApi {
    //请求令牌
    @POST("api/customer/login")
    @FormUrlEncoded
    Observable<TokenInfo> login(@Field("username") String username, @Field("password") String password);

    //请求令牌-验证码快捷登录
    @POST("api/customer/mobileLogin")
    @FormUrlEncoded
    Observable<TokenInfo> loginShortcut(@Field("mobile") String mobile, @Field("verificationCode") String verificationCode);

    //注册
    @POST("api/customer/register")
    @FormUrlEncoded
    Observable<TokenInfo> register(@Field("mobile") String mobile, @Field("mobileVerificationCode") String mobileVerificationCode,
                                   @Field("invitationCode") String invitationCode, @Field("password") String password,
                                   @Field("repeatPassword") String repeatPassword);

    //退出登录
    @POST("auth/api/customer/exitLogin")
    Observable<Empty> logout();

    //查询用户信息
    @POST("auth/api/customer/getCustomer")
    Observable<UserInfo> getUserInfo();

    //查询是否首次签约
    @POST("auth/api/OrderWithdraw/isSingingFirst")
    Observable<ResSignInfoModel> isSignFirst();

    //设置资金密码
    @FormUrlEncoded
    @POST("auth/api/account/insertFundPassword")
    Observable<Empty> setPwdPropertyFirst(@Field("password") String pwd);

    //忘记密码（登录密码）接口
    @FormUrlEncoded
    @POST("api/customer/forgetPassword")
    Observable<Empty> forgetPwdLogin(@Field("mobile") String mobile, @Field("password") String pwd, @Field("repeatPassword") String repeatPwd, @Field("mobileVerificationCode") String code);

    //修改登录密码
    @FormUrlEncoded
    @POST("auth/api/customer/updatePassword")
    Observable<Empty> resetPwdLogin(@Field("oldPassword") String oldPassword, @Field("newPassword") String pwd, @Field("repeatPassword") String repeatPwd);

    //忘记密码（资金密码）接口
    @FormUrlEncoded
    @POST("auth/api/account/forgetPassword")
    Observable<Empty> forgetPwdProperty(@Field("mobile") String mobile, @Field("password") String pwd, @Field("repeatPassword") String repeatPwd, @Field("mobileVerificationCode") String code);

    //修改资金账户密码
    @FormUrlEncoded
    @POST("auth/api/account/updatePassword")
    Observable<Empty> resetPwdProperty(@Field("oldPassword") String oldPassword, @Field("newPassword") String pwd, @Field("repeatPassword") String repeatPwd);

    //入金
    @FormUrlEncoded
    @POST("auth/api/account/signingData")
    Observable<Empty> sign(@Field("realName") String realName, @Field("certificateNo") String certificateNo,
                           @Field("mobile") String mobile, @Field("bankCardNo") String bankCardNo, @Field("password") String pwd,
                           @Field("contactName") String contactName, @Field("identity") String identity);

    //查询入金信息
    @POST("auth/api/account/signing/getSigningInfo")
    Observable<ResPropertyTransferInInfoModel> getPropertyTransferInInfo();

    //出金信息接口
    @POST("auth/api/cash/withdrawInfo")
    Observable<ResPropertyTransferOutInfoModel> getPropertyTransferOutInfo();

    //出金信息申请
    @FormUrlEncoded
    @POST("auth/api/cash/withdrawApplication")
    Observable<Empty> propertyTransferOut(@Field("orderAmt") String orderAmt, @Field("receiveAccount") String receiveAccount, @Field("bankName") String bankName, @Field("accountName") String accountName, @Field("password") String pwd);

    //售后订单列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/order/afterSale/pageList")
    Observable<List<ResAfterSaleListItemModel>> getAfterSaleRecodeList(@Field("pageSize") String pageSize, @Field("page") String page);

    //订单列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/order/my/pageList")
    Observable<List<ResOrderListItemModel>> getOrderList(@Field("pageSize") String pageSize, @Field("page") String page, @Field("status") String status);

    //资产列表--余额记录列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/account/recordMoney/recordList")
    Observable<List<ResBalanceRecodeModel>> getBalanceRecodeList(@Field("pageSize") String pageSize, @Field("page") String page, @Field("retype") String retype, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //资产列表--积分记录列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/account/recordBean/recordList")
    Observable<List<ResBalanceRecodeModel>> getIntegralRecodeList(@Field("pageSize") String pageSize, @Field("page") String page, @Field("retype") String retype, @Field("beanType") String beanType, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //系统消息+公告列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/content/public/notice/pageList")
    Observable<List<ResAnnoItemModel>> getAnnoList(@Field("pageSize") String pageSize, @Field("page") String page);

    //系统消息+公告详情接口
    @FormUrlEncoded
    @POST("auth/api/content/public/notice/getById")
    Observable<ResAnnoItemModel> getAnnoDetail(@Field("id") String id);

    //新手引导列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/content/help/center/pageList")
    Observable<List<ResHelperItemModel>> getHelperList(@Field("pageSize") String pageSize, @Field("page") String page);

    //新手引导详情接口
    @FormUrlEncoded
    @POST("auth/api/content/help/center/getById")
    Observable<ResAnnoItemModel> getHelperDetail(@Field("id") String id);

    //平台参数(积分-通证兑换手续费)
    @POST("api/content/configuration/passCardExchangeRate")
    Observable<ResTokenExchangeFeeInfoModel> getTokenExchangeFeeInfo();

    //资产列表--手续费通证记录列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/account/recordPassCard/getList")
    Observable<List<ResBalanceRecodeModel>> getTokenRecodeList(@Field("pageSize") String pageSize, @Field("page") String page, @Field("retype") String retype, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //资产列表--授权通证记录列表接口
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/account/recordEmpowermentBalance/recordList")
    Observable<List<ResBalanceRecodeModel>> getIntegralExchangeTokenRecodeList(@Field("pageSize") String pageSize, @Field("page") String page, @Field("retype") String retype, @Field("beanType") String beanType, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //积分兑换通证
    @FormUrlEncoded
    @POST("auth/api/account/customerBean/empowerment")
    Observable<Empty> tokenExchangeSubmit(@Field("number") String number);

    //平台参数(产品兑换手续费)
    @POST("api/content/configuration/extractProduct")
    Observable<ResWrExchangeFeeInfoModel> getWrExchangeFeeInfo();

    //通证兑换产品
    @FormUrlEncoded
    @POST("auth/api/account/passCard/extractProduct")
    Observable<Empty> wrExchangeSubmit(@Field("number") String number);

    //查询客户积分信息
    @POST("auth/api/account/customerIntegral/getIntegralDetail")
    Observable<List<ResIntegralInfoModel>> getIntegralInfo();

    //开户信息里的地址、邮箱(首次开户)
    @POST("auth/api/customer/getEmailAndAddress")
    Observable<ResOpenAccountInfoModel> getOpenAccountInfo();

    //开户信息(首次开户)
    @POST("auth/api/customer/toOpenAccount")
    Observable<ResOpenAccountInfoModel> getOpenAccountInfo2();

    //开户子行查询列表接口(首次开户)
    @GsonPath(dataFiled = "record", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/customer/getBankNode")
    Observable<List<ResOpenAccountBankSubInfoModel>> getOpenAccountBankSubInfoList(@Field("page") String page, @Field("bankCard") String bankCard, @Field("key") String key, @Field("province") String province, @Field("city") String city);

    //检查银行卡信息(首次开户)
    @FormUrlEncoded
    @POST("auth/api/customer/bankCardVerification")
    Observable<ResBankCardCheckResultModel> checkBankCardNo(@Field("cardNo") String cardNo);

    //提交开户信息(首次开户)
    @FormUrlEncoded
    @POST("auth/api/customer/openAccount")
    Observable<Empty> openAccountSubmit(@Field("email") String email, @Field("province") String provine, @Field("city") String cityCode, @Field("area") String areaCode,
                                        @Field("address") String address, @Field("realname") String realname, @Field("idcardNo") String idcard,
                                        @Field("bankCardNo") String bankCardNo, @Field("mobile") String bankMobile, @Field("bankNode") String bankNode,
                                        @Field("branchName") String branchName, @Field("bankTotalNode") String bankTotalNode, @Field("bankName") String bankName);

    //查询实名认证信息
    @POST("auth/api/customer/realnameInfo")
    Observable<ResAutonymInfoModel> getAutonymInfo();

    //提交实名认证信息
    @FormUrlEncoded
    @POST("auth/api/customer/realnameVerification")
    Observable<Empty> autonymSubmit(@Field("realname") String realname, @Field("idcard") String idcardNo, @Field("bankCard") String bankCardNo,
                                    @Field("bankMobile") String bankMobile);

    //查询我的客户列表
    @GsonPath(dataFiled = "list", object2List = true)
    @FormUrlEncoded
    @POST("auth/api/customer/myInvitationList")
    Observable<List<ResCustomModel>> getMyCustomer(@Field("mobile") String mobile, @Field("pageSize") String pageSize, @Field("page") String page);

    //提交意见反馈
    @FormUrlEncoded
    @POST("api/content/feedback/apiAddFeedback")
    Observable<Empty> submitSussestion(@Field("contactInformation") String phone, @Field("content") String content);

    //查询注册是否需要邀请码
    @POST("api/customer/toRegister")
    Observable<ResRegisterAboutSwitchModel> getInviteCodeSwitch();

    //邀请好友-获取基本信息
    @POST("api/customer/createQrCode")
    Observable<ResInvateFirendModel> getInvateFirendInfo();

    //邀请好友-获取基本信息（必须登录）
    @POST("auth/api/customer/createQrCode")
    Observable<ResInvateFirendModel> getInvateFirendInfoV2();

    //查询客服配置信息
    @POST("api/content/configuration/qq")
    Observable<List<ResCustomerServiceModel>> getCustomerServiceList();

    //查询寄售配置信息
    @POST("auth/api/account/consignmentList")
    Observable<ResConsignSaleModel> getConsignSaleList();

    //提交寄售申请
    @POST("auth/api/account/consignmentApplication")
    @FormUrlEncoded
    Observable<Empty> consignSaleSubmit(@Field("price") String price, @Field("fee") String fee);

    //地址管理
    @POST("auth/api/customer/customerAddress/getAllAddress")
    @FormUrlEncoded
    Observable<List<ResAddrssModel>> getAddressList(@Field("pageSize") String pageSize, @Field("page") String page);

    //删除地址
    @POST("auth/api/customer/customerAddress/deleteAddress")
    @FormUrlEncoded
    Observable<Empty> deleteAddress(@Field("id") String id);

    //更新地址
    @POST("auth/api/customer/customerAddress/updateAddress")
    @FormUrlEncoded
    Observable<Empty> updateAddress(@Field("id") String id, @Field("receivingName") String receivingName,
                                    @Field("receivingMobile") String receivingMobile, @Field("province") String province,
                                    @Field("city") String city, @Field("area") String area,
                                    @Field("receivingAddress") String receivingAddress, @Field("defaultAddress") String defaultAddress);

    //地址管理
    @POST("auth/api/trade/deliveryOrder/addressManagement")
    @FormUrlEncoded
    Observable<List<ResAddrssModel>> getAddressListPickUp(@Field("pageSize") String pageSize, @Field("page") String page);

    //删除地址
    @POST("auth/api/trade/deliveryOrder/deleAddress")
    @FormUrlEncoded
    Observable<Empty> deleteAddressPickUp(@Field("id") String id);

    //更新地址
    @POST("auth/api/trade/deliveryOrder/addAddress")
    @FormUrlEncoded
    Observable<Empty> updateAddressPickUp(@Field("id") String id, @Field("receiveName") String receiveName,
                                          @Field("phone") String phone, @Field("province") String province,
                                          @Field("city") String city, @Field("area") String area,
                                          @Field("detailsAddress") String receivingAddress, @Field("defaultAddress") String defaultAddress);

    //我收藏的产品
    @GsonPath(dataFiled = "list", object2List = true)
    @POST("auth/api/product/collect/pageList")
    @FormUrlEncoded
    Observable<List<ResMyCollectModel>> getMyCollectList(@Field("pageSize") String pageSize, @Field("page") String page);

    //删除我收藏的产品
    @POST("auth/api/product/collect/deleteByIds")
    @FormUrlEncoded
    Observable<Empty> deleteCollect(@Field("shelfIds") String shelfIds);
}
