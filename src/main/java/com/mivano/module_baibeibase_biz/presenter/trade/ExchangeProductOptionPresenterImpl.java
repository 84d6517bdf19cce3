/*
 * Validates a pick-up request built from the view's item and submits it. Missing address,
 * unparsable count and out-of-range count are shown as toasts and stop early. Only the server
 * result goes through onExchangeFailed, or through onExchangeSuccess after PickUpSuccessEvent is
 * posted.
 */
package com.mivano.module_baibeibase_biz.presenter.trade;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase_biz.event.PickUpSuccessEvent;

import org.greenrobot.eventbus.EventBus;

public class ExchangeProductOptionPresenterImpl extends BasePresenter<ExchangeProductOptionContract.View>
        implements ExchangeProductOptionContract.Presenter {
    protected ITradeApi mTradeApi = BaibeiApi.getInstance().getTradeApi();

    public ExchangeProductOptionPresenterImpl(ExchangeProductOptionContract.View view) {
        super(view);
    }

    @Override
    public void exchange() {
        // The item must be non-null, since its fields are read without a check.
        ResPickUpItemModel pickUpItemModel = mView.getPickUpItemModel();
        if (TextUtils.isEmpty(pickUpItemModel.addrId)) {
            Toast.makeText(mContext, "请选择提货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        int mention = pickUpItemModel.mention;
        int count = 0;
        // A count that is not an int, such as an empty string or "2.5", stops here with a toast.
        try {
            count = Integer.parseInt(pickUpItemModel.count);
        } catch (Exception e) {
            Toast.makeText(mContext, "兑换数量有误", Toast.LENGTH_SHORT).show();
            return;
        }

        // The valid range is 1 to mention inclusive, and the upper bound is checked first. With
        // mention 5, "6" and "0" fail while "3" passes; with mention 0 every positive count fails
        // this first check.
        if (count > mention) {
            Toast.makeText(mContext, "兑换数量不能超过可兑数量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (count < 1) {
            Toast.makeText(mContext, "兑换数量不能低于最小数量", Toast.LENGTH_SHORT).show();
            return;
        }

        // The parsed count is turned back into a string, so input like "03" goes out as "3".
        createObservable(mTradeApi.pickUpApply(
                pickUpItemModel.productTradeNo,
                pickUpItemModel.productName,
                pickUpItemModel.addrId,
                count + ""
        ))
                .subscribe(new BaibeiApiDefaultObserver<Empty, ExchangeProductOptionContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull ExchangeProductOptionContract.View view, String errorMsg) {
                        view.onExchangeFailed(errorMsg);
                    }

                    @Override
                    protected void accept(@NonNull ExchangeProductOptionContract.View view, Empty empty) {
                        EventBus.getDefault().post(new PickUpSuccessEvent());
                        view.onExchangeSuccess();
                    }
                });
    }
}
