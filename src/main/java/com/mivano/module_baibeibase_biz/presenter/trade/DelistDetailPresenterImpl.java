/*
 * Handles buying from an existing listing. getListingSellDetailInfo loads the listing by the id
 * the view supplies and keeps the result in mModel. preTrade validates the entered count and
 * builds a confirmation text for a dialog. trade places the order with the view's count and the
 * listing entrust number. Order errors with specific codes become a timeout dialog or a route to
 * the autonym or signing screens, and success posts two EventBus events before telling the view.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import androidx.annotation.NonNull;

import com.baibei.sdk.ApiException;
import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.model.ResTradeProductListingInfoModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.utils.UserCheckerUtils;
import com.mivano.module_baibeibase_biz.event.TradeDelistBuySuccessEvent;
import com.mivano.module_baibeibase_biz.event.TradeInfoTimeoutEvent;
import com.mivano.module_baibeibase_biz.event.UpdateUserInfoIntefaceEvent;

import org.greenrobot.eventbus.EventBus;

public class DelistDetailPresenterImpl extends BasePresenter<DelistDetailContract.View>
        implements DelistDetailContract.Presenter {
    ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();
    /**
     * Set only when the detail request succeeds, so it is null until then.
     */
    ResTradeProductListingInfoModel mModel;

    public DelistDetailPresenterImpl(DelistDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
    }

    @Override
    public void getListingSellDetailInfo() {
        String listingId = mView.getListingId();
        // checkNotNull is given the message to use on failure; a false result stops here before
        // any request is made.
        if (!UserCheckerUtils.checkNotNull(listingId, "商品代码为空，请重新进入！")) return;

        createObservable(mTradeApi.getListingSellDetailInfo(listingId))
                .subscribe(new BaibeiApiDefaultObserver<ResTradeProductListingInfoModel, DelistDetailContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull DelistDetailContract.View view, String errorMsg) {
                        view.onGetListingDetailInfoFailed(errorMsg);
                    }

                    @Override
                    protected void accept(@NonNull DelistDetailContract.View view, ResTradeProductListingInfoModel model) {
                        mModel = model;
                        view.onGetListingDetailInfoSuccess(model);
                    }
                });
    }

    @Override
    public void preTrade() {
        String count = mView.getCount();
        String tradeDirection = mView.getTradeDirection();
        ResTradeListingItemModel tpListingInfoModel = mView.getTpListingInfoModel();

        // Count must parse as an int above zero: "5" passes and "0" fails, while "abc" or an empty
        // string throws and fails with the same message.
        try {
            if (Integer.parseInt(count) <= 0) {
                mView.onTradeFailed("请输入有效数量");
                return;
            }
        } catch (Exception e) {
            mView.onTradeFailed("请输入有效数量");
            return;
        }

        // Count is checked before the item, so an invalid count is reported even while the item is
        // still loading.
        if (tpListingInfoModel == null) {
            mView.onTradeFailed("数据未加载完成，请稍等或者重新进入");
            return;
        }

        // Only the exact string "sell" gives the sell label; any other value, null included, gives
        // the buy label.
        String title = "sell".equals(tradeDirection) ? "卖出" : "买入";


        // The price shown is the listing item's own price; the user supplies only the count.
        String tip = String.format("商品：%s\n买卖：%s\n价格：%s\n数量：%s",
                tpListingInfoModel.productName,
                title,
                tpListingInfoModel.price,
                count);
        mView.onShowTradeDialog(tip);
    }

    @Override
    public void trade() {
        String count = mView.getCount();
        String tradeDirection = mView.getTradeDirection();
        ResTradeListingItemModel tpListingInfoModel = mView.getTpListingInfoModel();

        // None of preTrade's checks are repeated here. tpListingInfoModel must be non-null because
        // entrustNo is read from it directly, and count is sent as the raw entered string.
        createObservable(mTradeApi.tradeByDelist(count, tpListingInfoModel.entrustNo))
                .subscribe(new BaibeiApiDefaultObserver<Empty, DelistDetailContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull DelistDetailContract.View view, String errorMsg) {
                        view.onTradeFailed(errorMsg);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Each special code also needs a live view. When mView is null the code
                        // falls through to super.onError, so an expired listing with no view gets
                        // the default handling.
                        if (ApiStateCode.STATE_CODE_DELIST_BUY_OUTTIME.equals(e.getCode()) &&
                                mView != null) {
                            // The timeout event is posted before the dialog is shown.
                            EventBus.getDefault().post(new TradeInfoTimeoutEvent());
                            mView.onShowTradeInfoTimeoutDialog("挂牌信息已过期\n请重新选择挂牌商");
                        } else if (ApiStateCode.STATE_CODE_AUTONYM_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            AppRouter.routeToMyAutonym(mView.getContext());
                        } else if (ApiStateCode.STATE_CODE_SIGN_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            AppRouter.routeToMySigned(mView.getContext());
                        } else if (ApiStateCode.STATE_CODE_OPEN_ACCOUNT_UNCOMPLETED.equals(e.getCode()) &&
                                mView != null) {
                            // The signing and open-account codes both route to the same signed
                            // screen.
                            AppRouter.routeToMySigned(mView.getContext());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected void accept(@NonNull DelistDetailContract.View view, Empty empty) {
                        // Both events are posted before onTradeSuccess.
                        EventBus.getDefault().post(new TradeDelistBuySuccessEvent());
                        EventBus.getDefault().post(new UpdateUserInfoIntefaceEvent());

                        view.onTradeSuccess();
                    }
                });
    }
}
