/*
 * Handles placing a new listing for a product and keeps its market data live. The constructor
 * registers with QuotationManager and destroy unregisters, so each instance needs destroy.
 * getListingInfo loads the listing info and, on success, binds the market for that product,
 * storing the id in mLastProductTradeNo so unbind can release it. preTradeListing validates count
 * and price and builds a confirmation text, and tradeListing sends the order. onEventMarketWSPush
 * applies K-line pushes for the shown product to the view's request model.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baibei.quotation.QuotationManager;
import com.baibei.quotation.base.QuotationFilter;
import com.baibei.quotation.biz.QuotationDataFormat;
import com.baibei.sdk.ApiException;
import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResKLineWSPushModel;
import com.mivano.module_baibeibase.model.ResTradeListingInfoModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase_biz.event.TradeListingSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListingPresenterImpl extends BasePresenter<ListingContract.View> implements ListingContract.Presenter {

    /**
     * Last id sent in a bind; unbind reads it. It keeps its value after unbind until the next bind
     * replaces it.
     */
    String mLastProductTradeNo;
    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public ListingPresenterImpl(ListingContract.View view) {
        super(view);
        // Registration happens at construction and lasts until destroy unregisters it.
        QuotationManager.getInstance().register(this, new QuotationFilter("REAL_MARKET"));
    }

    @Override
    public void start() {
        getListingInfo();
    }

    @Override
    public void destroy() {
        super.destroy();
        // unbind reads only mLastProductTradeNo and never the view.
        unbind();
        QuotationManager.getInstance().unregister(this);
    }

    @Override
    public void getListingInfo() {
        String listingInfoType = mView.getListingInfoType();
        String productTradeNo = mView.getProductTradeNo();
        createObservable(mTradeApi.getListingInfo(listingInfoType, productTradeNo))
                .subscribe(new BaibeiApiDefaultObserver<ResTradeListingInfoModel, ListingContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull ListingContract.View view, String errorMsg) {
                        // The old market is released even on failure, so a failed reload leaves
                        // nothing bound.
                        unbind();
                        view.onGetListingInfoFailed(errorMsg);
                    }

                    @Override
                    protected void accept(@NonNull ListingContract.View view,
                                          ResTradeListingInfoModel model) {
                        unbind();
                        // Binds the id captured when the request started, not one from the
                        // response. For example, bound to A and reloading for B sends unbind A,
                        // then bind B.
                        bind(productTradeNo);
                        view.onGetListingInfoSuccess(model);
                    }
                });
    }

    @Override
    public void preTradeListing() {
        ResTradeListingInfoModel reqModel = mView.getReqModel();
        String count = mView.getCount();
        String tradeDirection = mView.getTradeDirection();
        String price = mView.getPrice();
        boolean anonymous = mView.isAnonymous();

        // Count must parse as an int above zero, so "0" or an empty string fails.
        try {
            if (Integer.parseInt(count) <= 0) {
                mView.onTradeFailed("请输入有效数量");
                return;
            }
        } catch (Exception e) {
            mView.onTradeFailed("请输入有效数量");
            return;
        }

        // Price must parse as a float above zero: "0.5" passes, "0" or "abc" fails. Both input
        // checks run before the null check on the model.
        try {
            if (Float.parseFloat(price) <= 0) {
                mView.onTradeFailed("请输入有效价格");
                return;
            }
        } catch (Exception e) {
            mView.onTradeFailed("请输入有效价格");
            return;
        }

        if (reqModel == null) {
            mView.onTradeFailed("数据未加载完成，请稍等或者重新进入");
            return;
        }

        // Only "buy" gives the buy label and any other value gives sell, the opposite default from
        // the delist presenter.
        String title = "buy".equals(tradeDirection) ? "买入" : "卖出";

        // Unlike the delist presenter, the price shown here is the user's entered string.
        String tip = String.format("商品：%s\n买卖：%s\n价格：%s\n数量：%s",
                reqModel.productName,
                title,
                price,
                count);
        mView.onShowTradeTipDialog(tip);
    }

    @Override
    public void tradeListing() {
        ResTradeListingInfoModel reqModel = mView.getReqModel();
        String count = mView.getCount();
        String tradeDirection = mView.getTradeDirection();
        String price = mView.getPrice();
        // The anonymous flag is sent as "1" or "0".
        String anonymous = mView.isAnonymous()?"1":"0";


        // No checks are repeated here. reqModel must be non-null, and price and count go out as
        // the raw entered strings.
        createObservable(mTradeApi.tradeByListing(
                reqModel.productTradeNo, price, count, tradeDirection, anonymous))
                .subscribe(new BaibeiApiDefaultObserver<Empty, ListingContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull ListingContract.View view, String errorMsg) {
                        view.onTradeFailed(errorMsg);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As in the delist presenter, each code needs a live view or else
                        // super.onError handles it. The signing and open-account codes both route
                        // to the signed screen.
                        if (ApiStateCode.STATE_CODE_AUTONYM_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            AppRouter.routeToMyAutonym(mView.getContext());
                        } else if (ApiStateCode.STATE_CODE_SIGN_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            AppRouter.routeToMySigned(mView.getContext());
                        } else if (ApiStateCode.STATE_CODE_OPEN_ACCOUNT_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            AppRouter.routeToMySigned(mView.getContext());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void accept(@NonNull ListingContract.View view, Empty empty) {
                        EventBus.getDefault().post(new TradeListingSuccessEvent());
                        // Called after any successful order, whatever the direction.
                        view.onTradeSellSuccess();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMarketWSPush(ResKLineWSPushModel model) {
        // A push is dropped unless a view and its request model exist and the push's
        // productTradeNo equals the model's. An empty model id drops every push.
        if (mView == null) return;
        ResTradeListingInfoModel reqModel = mView.getReqModel();
        if (reqModel == null) return;
        if (TextUtils.isEmpty(reqModel.productTradeNo)) return;
        if (!reqModel.productTradeNo.equals(model.productTradeNo)) return;

        // The push is passed to the model's update method, then that same instance is handed back
        // to the view.
        reqModel.updateDataByWSPush(model);
        mView.setViewAboutWsPush(reqModel);
    }

    private void bind(String marketId) {
        // The id is stored before sending, so a later unbind targets it.
        mLastProductTradeNo = marketId;
        String sendData = QuotationDataFormat.getBindMarketSendData(marketId);
        QuotationManager.getInstance().send(sendData);
    }

    private void unbind() {
        // Nothing is sent until a bind has happened, so the unbind on the first load does nothing.
        if (!TextUtils.isEmpty(mLastProductTradeNo)) {
            String sendData = QuotationDataFormat.getUnBindMarketSendData(mLastProductTradeNo);
            QuotationManager.getInstance().send(sendData);
        }
    }
}
