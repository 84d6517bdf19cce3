/*
 * Central HTTP configuration: the base addresses, build-config debug switches, client key
 * constants and the relative endpoint paths, grouped by feature. DefaultRefrofitFactory.getBaseUrl
 * reads sIsApiUrlLocalDebug on each call and returns API_BASE_URL_LOCAL when it is true,
 * API_BASE_URL otherwise. Each PATH_ value has no leading slash, so a Retrofit relative URL built
 * from it is appended below the base path instead of replacing it. Some constants hold identical
 * paths, so editing one of them leaves its twins pointing at the old endpoint.
 */
package com.mivano.module_baibeibase.http;

import com.mivano.module_baibeibase.BuildConfig;

/**
 * Has only static members and is final, so it serves as a namespace read through the class name.
 */
public final class ApiConstant {

    /**
     * Not final, so any code can reassign it at runtime; readers get the last stored value,
     * starting from official.
     */
    public static String CHANNEL = "official";
    /**
     * Remote base used when sIsApiUrlLocalDebug is false. It ends in a slash, which Retrofit
     * requires of a base URL so that the relative PATH_ values resolve beneath it.
     */
    public static final String  API_BASE_URL = "https://203.0.113.1:9002/";
    /**
     * Returned by getBaseUrl when sIsApiUrlLocalDebug is true. Unlike API_BASE_URL it is not
     * final, so it can be repointed at runtime, and getBaseUrl returns whatever value the field
     * holds at the moment it is called.
     */
    public static String API_BASE_URL_LOCAL =  "http://192.168.100.58:9002/";
    // 是否使用线下环境
    public static boolean sIsApiUrlLocalDebug = BuildConfig.IS_API_URL_LOCAL_DEBUG;

    /**
     * Copied once from BuildConfig when the class loads, like sIsApiUrlLocalDebug; because neither
     * is final, code can flip them later without a rebuild.
     */
    public static boolean sIsApiParamsLocalDebug = BuildConfig.IS_API_PARAMS_LOCAL_DEBUG;
    /**
     * These and the other literal static final Strings here are compile-time constants, so javac
     * inlines their values into every class that reads them; changing one means recompiling those
     * readers, not just this class.
     */
    public static final String  API_KEY = "YOUR_API_KEY";
    public static final String  API_SECRET = "YOUR_API_SECRET";

    public static final String  API_CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String  API_CLIENT_SECRET = "";



    /**
     * Like the login, shortcut login, register and forgot-password paths below, this starts with
     * api/ rather than auth/api/.
     */
    public static final String PATH_SMS_SEND = "api/customer/requestMobileVerificationCode";

    // 用户模块
    public static final String PATH_USER_LOGIN = "api/customer/login"; // 登录
    /**
     * Customer info is fetched under the auth/ prefix, unlike the login paths on either side of
     * it.
     */
    public static final String PATH_USER_INFO = "auth/api/customer/getCustomer"; // 用户信息
    public static final String PATH_USER_LOGIN_SHORTCUT = "api/customer/mobileLogin"; // 快捷登录
    public static final String PATH_USER_REGISTER_GET_INVITECODE_SWITCH= "api/customer/toRegister"; // 获取注册邀请码开关
    public static final String PATH_USER_REGISTER = "api/customer/register"; // 注册
    public static final String PATH_USER_FORGET_PWD_LOGIN = "api/customer/forgetPassword"; // 忘记密码

    public static final String PATH_USER_CUSTOMER_SERVICE = "api/content/configuration/qq"; // 客服

    /**
     * Collection paths are spread over groups: saving is PATH_SHOP_CART_ADD_COLLECT and the status
     * check is PATH_MALL_GET_COLLECT_FLAG, all under auth/api/product/collect/.
     */
    public static final String PATH_USER_MY_COLLECT_LIST= "auth/api/product/collect/pageList"; // 收藏
    public static final String PATH_USER_MY_COLLECT_DELETE = "auth/api/product/collect/deleteByIds"; // 删除收藏

    // 账户模块
    public static final String PATH_USER_GET_AUTONYM_INFO = "auth/api/customer/realnameInfo";//获得实名信息
    public static final String PATH_USER_CHECK_BANK_CARD_NO = "auth/api/customer/bankCardVerification";//设置银行卡信息
    public static final String PATH_USER_AUTONYM_SUBMIT = "auth/api/customer/realnameVerification";//实名认证提交
    public static final String PATH_USER_SIGN = "auth/api/account/signingData";//签约
    public static final String PATH_USER_SIGN_FIRST ="auth/api/OrderWithdraw/isSingingFirst";//是否首次签约
    public static final String PATH_USER_OPEN_ACCOUNT_SUBMIT = "auth/api/customer/openAccount";//开户提交
    /**
     * The fund-password paths sit under auth/api/account, while the login-password ones,
     * PATH_USER_FORGET_PWD_LOGIN and PATH_USER_CHANGE_PWD_LOGIN, sit under customer; keep the two
     * sets apart when editing.
     */
    public static final String PATH_USER_FORGET_PWD_PROPERTY = "auth/api/account/forgetPassword";//忘记资金密码
    public static final String PATH_USER_CHANGE_PWD_PROPERTY = "auth/api/account/updatePassword";//修改资金密码
    public static final String PATH_USER_SET_PWD_PROPERTY_FIRST = "auth/api/account/insertFundPassword";//首次设置资金密码
    public static final String PATH_USER_GET_OPEN_ACCOUNT_INFO = "auth/api/customer/getEmailAndAddress";//获取开户信息
    /**
     * Both the original and v2 open-account info paths are kept and point at different endpoints,
     * so switching a caller between them changes which server method is called.
     */
    public static final String PATH_USER_GET_OPEN_ACCOUNT_INFO_2 = "auth/api/customer/toOpenAccount";//获取开户信息v2版本
    public static final String PATH_USER_GET_OPEN_ACCOUNT_BANK_SUB_INFO_LIST = "auth/api/customer/getBankNode";
    public static final String PATH_USER_GET_CONSIGN_SALE_LIST ="auth/api/account/consignmentList";//获取代销列表
    public static final String PATH_USER_CONSIGN_SALE_SUBMIT ="auth/api/account/consignmentApplication";//代销申请
    public static final String PATH_USER_PROPERTY_TRANSFER_OUT ="auth/api/cash/withdrawApplication";//转出申请
    public static final String PATH_USER_PROPERTY_TRANSFER_OUT_INFO ="auth/api/cash/withdrawInfo";//转出申请信息
    public static final String PATH_USER_PROPERTY_TRANSFER_IN_INFO ="auth/api/account/signing/getSigningInfo";//转入签约信息
    public static final String PATH_USER_TOKEN_EXCHANGE_SUBMIT ="auth/api/account/customerBean/empowerment";//柏贝兑换授权包
    /**
     * The fee-info paths for token and physical exchange live under api/content/configuration
     * without the auth/ prefix, while the matching submit paths are under auth/api/account.
     */
    public static final String PATH_USER_GET_TOKEN_EXCHANGE_FEE_INFO ="api/content/configuration/passCardExchangeRate";//兑换资产包手续费
    public static final String PATH_USER_WR_EXCHANGE_SUBMIT ="auth/api/account/passCard/extractProduct";// 资产包兑换实物商品
    public static final String PATH_USER_GET_WR_EXCHANGE_FEE_INFO="api/content/configuration/extractProduct"; // 实物兑换手续费信息
    public static final String PATH_USER_TOKEN_RECODE_LIST ="auth/api/account/recordPassCard/getList";// 资产包记录
    public static final String PATH_USER_INTEGRAL_INFO ="auth/api/account/customerIntegral/getIntegralDetail";// 柏贝信息
    public static final String PATH_USER_INTEGRAL_EXCHANGE_TOKEN_RECODE_LIST ="auth/api/account/recordEmpowermentBalance/recordList";// 柏贝兑换授权包记录
    /**
     * The v1 and v2 invite paths end in the same createQrCode segment; v1 sits under api/ and v2
     * under auth/api/.
     */
    public static final String PATH_USER_INVATE_FIREND_INFO ="api/customer/createQrCode";// 邀请好友
    public static final String PATH_USER_INVATE_FIREND_INFO_V2 ="auth/api/customer/createQrCode";// 邀请好友v2

    public static final String PATH_USER_BALANCE_RECODE_LIST="auth/api/account/recordMoney/recordList";//获取账户余额明细列表
    public static final String PATH_USER_INTEGRAL_RECODE_LIST="auth/api/account/recordBean/recordList";//获取柏贝明细列表
    public static final String PATH_USER_SUGGESTION="api/content/feedback/apiAddFeedback";//意见反馈
    public static final String PATH_USER_CHANGE_PWD_LOGIN ="auth/api/customer/updatePassword";// 修改登录密码
    public static final String PATH_USER_MY_CUSTOMER ="auth/api/customer/myInvitationList";// 我的客户

    public static final String PATH_USER_LOGOUT ="auth/api/customer/exitLogin";// 退出登录
    /**
     * App config and trade config are both fetched from paths without the auth/ prefix.
     */
    public static final String PATH_APP_CONFIG_INFO ="api/content/configuration/versionOperator";// APP 配置信息
    public static final String PATH_APP_TRADE_CONFIG_INFO ="api/trade/config/get"; // 客户端交易相关配置
    public static final String PATH_USER_AFTER_SALE_RECODE_LIST = "auth/api/order/afterSale/pageList"; // 售后记录列表
    public static final String PATH_USER_ORDER_LIST = "auth/api/order/my/pageList"; // 订单列表

    // 帮助中心与公告
    public static final String PATH_USER_HELPER_LIST = "auth/api/content/help/center/pageList"; // 获取帮助中心列表
    /**
     * Help center and notice lists and their details all share the auth/api/content prefix; list
     * and detail differ only in the pageList versus getById tail.
     */
    public static final String PATH_USER_ANNO_LIST = "auth/api/content/public/notice/pageList"; // 获取最新公告列表
    public static final String PATH_USER_HELPER_DETAIL = "auth/api/content/help/center/getById"; // 获取帮助中心详情
    public static final String PATH_USER_ANNO_DETAIL = "auth/api/content/public/notice/getById"; // 获取公告详情

    // 地址信息
    public static final String PATH_USER_GET_ADDRESS_LIST = "auth/api/customer/customerAddress/getAllAddress"; // 地址列表
    /**
     * The add path is auth/api/customerAddress, without the customer/ segment that the list,
     * delete and update paths share, so a prefix change made to those does not carry over here.
     */
    public static final String PATH_USER_ADDRESS_ADD = "auth/api/customerAddress/insertAddress"; // 地址添加
    public static final String PATH_USER_ADDRESS_DELETE = "auth/api/customer/customerAddress/deleteAddress"; // 地址删除
    public static final String PATH_USER_ADDRESS_UPDATE = "auth/api/customer/customerAddress/updateAddress"; // 地址修改

    public static final String  PATH_MALL_HOME = "api/content/index"; // 首页数据
    public static final String  PATH_MALL_LIST = "api/product/groupProduct/pageList"; // 待售商品列表
    /**
     * Product detail is split over four productShelf endpoints, for info, content images, buyable
     * sku and parameters, each with its own constant.
     */
    public static final String  PATH_MALL_DETAIL = "api/product/productShelf/indexProductInfo"; // 获取商品详情
    public static final String  PATH_MALL_DETAIL_IMG = "api/product/productShelf/content"; // 获取商品详情图片信息
    public static final String  PATH_MALL_DETAIL_SKU = "api/product/productShelf/buyProducts"; // 获取商品sku信息
    public static final String  PATH_MALL_DETAIL_PARAMS = "api/product/productShelf/parameter"; // 获取商品参数信息

    public static final String  PATH_MALL_GET_COLLECT_FLAG = "auth/api/product/collect/checkCollect"; // 获取商品收藏状态
    public static final String  PATH_MALL_BANNER = "api/banner/memberBanner"; // 获取商城的间隔广告

    public static final String  PATH_CATEGORY_ONE = "api/product/category/firstCategorys"; // 分类-获取一级分类
    /**
     * One path serves both second- and third-level categories; PATH_CATEGORY_PRODUCT_LIST then
     * lists the products under them.
     */
    public static final String  PATH_CATEGORY_TWO = "api/product/category/nextCategorys"; // 分类-获取二三级分类
    public static final String  PATH_CATEGORY_PRODUCT_LIST = "api/product/category/indexCategoryProducts"; // 分类-获取二三级分类下的商品
    public static final String  PATH_SEARCH_KEY_WORDS= "api/product/productShelf/shelfNameSearch"; // 搜索商品名称
    public static final String  PATH_SEARCH_PRODUCT_LIST = "api/product/productShelf/searchProduct"; // 搜索商品
    public static final String  PATH_SEARCH_HOT_WORDS = "api/content/hotWord"; // 获取热词
    public static final String  PATH_SHOP_CART_LIST= "auth/api/order/cart/list"; // 查询购物车列表
    public static final String  PATH_SHOP_CART_UPDATE_ITEM = "auth/api/order/cart/update"; // 更新购物车项
    public static final String  PATH_SHOP_CART_REMOVE_PRODUCT = "auth/api/order/cart/delete"; // 删除购物车项
    public static final String  PATH_SHOP_CART_ADD_COLLECT = "auth/api/product/collect/save"; // 添加收藏
    /**
     * Checkout from the cart uses two separate paths, cartValidate and submit, both under
     * auth/api/order.
     */
    public static final String  PATH_SHOP_CART_SUBMIT_ORDER_ONE = "auth/api/order/cart/cartValidate"; // 验证购物车库
    public static final String  PATH_SHOP_CART_SUBMIT_ORDER_TWO= "auth/api/order/submit"; // 购物车生成订单
    public static final String  PATH_SHOP_CART_ADD= "auth/api/order/cart/add"; // 添加进购物车
    public static final String  PATH_SHOP_CART_PAY_TYPE_LIST= "api/order/payChannel"; // 支付方式列表
    public static final String  PATH_SHOP_CART_PAY_BY_BALANCE = "auth/api/order/pay"; // 余额支付
    public static final String  PATH_SHOP_CART_ORDER_DETAIL_INFO = "auth/api/order/my/orderDetails"; // 订单详情
    public static final String  PATH_SHOP_CART_ORDER_RECEIVER_CONFIRM = "auth/api/order/confirmDelivery"; // 确认收货
    public static final String  PATH_SHOP_CART_ORDER_SUBMIT_INFO = "auth/api/order/payInfo"; // 订单提交信息
    public static final String  PATH_SHOP_CART_ORDER_CANCEL = "auth/api/order/cancel"; // 订单取消
    public static final String  PATH_SHOP_CART_ORDER_GET_CANCEL_REASON = "api/order/cancelReason"; // 获取取消理由
    public static final String  PATH_SHOP_CART_ORDER_DELETE = "auth/api/order/delete"; // 订单删除

    public static final String  PATH_SHOP_CART_AFTER_SALE_GET_REASON = "api/content/configuration/reason"; // 获取申请售后理由
    public static final String  PATH_SHOP_CART_AFTER_SALE_INFO_PRE = "auth/api/order/afterSale/apiAfterSaleDetails"; // 售后申请详情
    /**
     * Holds the same path as PATH_SHOP_CART_AFTER_SALE_INFO_PRE, so both names reach the same
     * server method.
     */
    public static final String  PATH_SHOP_CART_AFTER_SALE_DETAIL_INFO = "auth/api/order/afterSale/apiAfterSaleDetails"; // 售后申请详情
    public static final String  PATH_SHOP_CART_AFTER_SALE_DETAIL_CANCEL = "auth/api/order/afterSale/cancelApplication"; // 取消申请
    /**
     * Single and multiple image upload both go through api/gateway without the auth/ prefix.
     */
    public static final String  PATH_SHOP_CART_AFTER_SALE_UPLOAD_IMAGE= "api/gateway/uploadImage"; // 上传单张图片
    public static final String  PATH_SHOP_CART_AFTER_SALE_UPLOAD_IMAGES= "api/gateway/uploadImages"; // 从本地上传多个图片
    public static final String  PATH_SHOP_CART_AFTER_SALE_INFO_SUBMIT= "auth/api/order/afterSale/submitApplication"; // 售后申请提交
    public static final String  PATH_SHOP_CART_AFTER_SALE_SUBMIT_DELIVER = "auth/api/order/afterSale/shipping"; // 售后商品提交快递信息

    // 行情模块
    public static final String  PATH_MARKET_TRADE_PRODUCT_INFO = "api/quotation/productQuote"; // 获取最新交易信息
    /**
     * Quotation, kLine and minute-line paths need no auth/ prefix, while product pictures come
     * from the api/trade branch instead.
     */
    public static final String  PATH_MARKET_TRADE_PRODUCT_OTHER_INFO= "api/trade/tradeProduct/getTradeProductPic"; // 获取商品其他信息（切片/图片）
    public static final String  PATH_MARKET_KLINE_INFO= "api/quotation/kLine";// 获取K线图
    public static final String  PATH_MARKET_MINUTE_INFO= "api/quotation/currentDayAllMinuteKLine";// 获取当日分时数据

    // 交易模块
    public static final String  PATH_TRADE_LISTING_INFO = "auth/api/trade/listInfo";// 获取挂牌信息
    public static final String  PATH_TRADE_HOME_BANNER_LIST= "api/trade/globalConfig";// 获取交易首页轮播图
    public static final String  PATH_TRADE_LISTING_LIST = "auth/api/trade/entrust/current";// 获取挂牌列表
    /**
     * Same path as PATH_TRADE_MY_TICKET_LIST; both names call myEntrustList.
     */
    public static final String  PATH_TRADE_LISTING_SELL_LIST = "auth/api/trade/entrust/myEntrustList";// 获取我的委托列表
    /**
     * Sits under api/trade/product/category, not api/product/category like
     * PATH_CATEGORY_PRODUCT_LIST, although the final segment is the same.
     */
    public static final String  PATH_TRADE_GET_LISTING_SELL_LIST= "api/trade/product/category/indexCategoryProducts";// 获取代售可出售商品，商品列表-列表获取
    public static final String  PATH_TRADE_GET_LISTING_SELL_ITEM_DETAIL = "auth/api/trade/entrust/myEntrustDetails";// 获取代售可出售商品，列表商品详情
    public static final String  PATH_TRADE_HOLD_LIST = "auth/api/trade/entrust/myHoldList";// 获取持仓数据
    public static final String  PATH_TRADE_MARKET_LIST= "api/trade/tradeProduct/index";// 获取交易行情列表
    /**
     * Same path as PATH_TRADE_TRANSACTION_HISTORY_LIST.
     */
    public static final String  PATH_TRADE_MARKET_TRADE_RECODE_LIST= "auth/api/trade/historyTrade/customerHistoryList";// 获取行情成交记录列表
    public static final String  PATH_TRADE_PRODUCT_LIST= "auth/api/trade/productList";// 获取可上架的商品列表
    public static final String  PATH_TRADE_TRADE_LISTING= "auth/api/trade/list";// 提交上架信息
    public static final String  PATH_TRADE_TRADE_DELIST= "auth/api/trade/delist";// 提交下架信息
    public static final String  PATH_TRADE_PROTOCOL_SIGN= "auth/api/customer/confirmSign";// 确认签署交易协议
    public static final String  PATH_TRADE_TRANSACTION_HISTORY_LIST= "auth/api/trade/historyTrade/customerHistoryList";// 获取成交记录列表
    public static final String  PATH_TRADE_MY_TICKET_LIST= "auth/api/trade/entrust/myEntrustList";// 获取我的买单列表
    /**
     * Single revoke is under trade/entrust, while the batch variant below is trade/batchRevoke, a
     * different branch of the path tree.
     */
    public static final String  PATH_TRADE_TICKET_REVOKE= "auth/api/trade/entrust/revoke";// 买单撤销
    public static final String  PATH_TRADE_TICKET_REVOKE_V2= "auth/api/trade/batchRevoke";// 买单批量撤销
    /**
     * This and the next constant equal PATH_CATEGORY_PRODUCT_LIST, so list and detail both call
     * the mall category product endpoint.
     */
    public static final String PATH_TRADE_GET_TRADE_PRODUCT_LIST= "api/product/category/indexCategoryProducts";// 获取交易中商品列表
    public static final String PATH_TRADE_GET_TRADE_PRODUCT_DETIAL_INFO= "api/product/category/indexCategoryProducts";// 获取交易中商品详情
    /**
     * Paged holdings and total market value come from holdPosition, while PATH_TRADE_HOLD_LIST
     * reads the entrust myHoldList path.
     */
    public static final String  PATH_TRADE_MY_HOLD_LIST= "auth/api/trade/holdPosition/getPageList";// 获取持仓列表
    public static final String  PATH_TRADE_MY_HOLD_OTHER_INFO= "auth/api/trade/holdPosition/getTotalMarketValue";// 获取总市值

    // 提货模块
    public static final String  PATH_TRADE_PICK_UP_LIST= "auth/api/trade/deliveryOrder/applicationList";// 获取提货商品列表
    public static final String  PATH_TRADE_PICK_UP_APPLY= "auth/api/trade/deliveryOrder/application";// 提货申请
    public static final String  PATH_TRADE_PICK_UP_ADDR_INFO= "auth/api/trade/deliveryOrder/getDefaultAddress";// 获取默认地址信息
    public static final String  PATH_TRADE_PICK_UP_ORDER_LIST= "auth/api/trade/deliveryOrder/listPage";// 获取提货订单列表
    public static final String  PATH_TRADE_PICK_UP_ORDER_DETAIL= "auth/api/trade/deliveryOrder/details";// 获取提货订单详情
    /**
     * Pickup address paths live under trade/deliveryOrder, separate from the user address paths
     * above, so changes to one set do not affect the other.
     */
    public static final String  PATH_USER_ADDRESS_DELETE_PICK_UP= "auth/api/trade/deliveryOrder/deleAddress";// 删除地址
    public static final String  PATH_USER_ADDRESS_UPDATE_PICK_UP= "auth/api/trade/deliveryOrder/addAddress";// 添加地址/更新地址
    public static final String  PATH_USER_GET_ADDRESS_LIST_PICK_UP = "auth/api/trade/deliveryOrder/addressManagement"; // 地址管理

    // 其他
    public static final int     PAGE_SIZE = 20; // 分页

}
