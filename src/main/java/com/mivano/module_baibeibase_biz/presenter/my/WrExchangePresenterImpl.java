/*
 * Handles exchanging a count entered in the view. It loads the fee settings once and keeps them in
 * mModel. From them it shows the cost tip as the count changes and builds the confirmation text
 * before submitting. getWrByCount gives count times exchangeRate, optionally plus getFee, which is
 * the fee-free amount times serviceCharge with min as a floor. A successful submit posts two
 * EventBus events and then tells the view.
 */
package com.mivano.module_baibeibase_biz.presenter.my;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.jingbei.guess.sdk.utils.BigDecimalUtil;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResWrExchangeFeeInfoModel;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.event.UpdateUserInfoIntefaceEvent;
import com.mivano.module_baibeibase_biz.event.WrExchangeSuccessEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class WrExchangePresenterImpl extends BasePresenter<WrExchangeContract.View> implements WrExchangeContract.Presenter {

    protected IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();
    /**
     * Fee settings from the last successful load; while null, calcIntegral shows "--" and both
     * amount helpers return zero.
     */
    ResWrExchangeFeeInfoModel mModel;

    public WrExchangePresenterImpl(WrExchangeContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getWrExchangeFeeInfo();
    }

    @Override
    public void getWrExchangeFeeInfo() {
        createObservable(mUserApi.getWrExchangeFeeInfo()).subscribe(new BaibeiApiDefaultObserver<ResWrExchangeFeeInfoModel, WrExchangeContract.View>(mView) {
            @Override
            protected void onError(@NonNull WrExchangeContract.View view, String message) {
                mView.onGetWrExchangeFeeInfoFailed(message);
            }

            @Override
            protected void accept(@NonNull WrExchangeContract.View view, ResWrExchangeFeeInfoModel model) {
                mModel = model;
                mView.onGetWrExchangeFeeInfoSuccess(model);
                // 请求成功进行计算
                calcIntegral(null);
            }
        });
    }

    @Override
    public void calcIntegral(String wrNumber) {
        if (mModel == null) {
            mView.onShowTips("--");
            return;
        } else if (TextUtils.isEmpty(wrNumber)) {
            mView.onShowTips(mModel.exchangeRateMessage);
            return;
        }
        // Example: with exchangeRate 10, serviceCharge 0.01 and min 1, a count of 3 gives a base
        // of 30 and a fee of 0.3. The fee is raised to the minimum of 1, so the tip shows a total
        // of 31 including a fee of 1.
        String useEd = FormatUtils.formatAmount(getWrByCount(wrNumber,true).toPlainString());
        String feeEd = getFee(wrNumber).toPlainString();
        mView.onShowTips(String.format("总消耗：%s红木券(含手续费%s红木券)", useEd, feeEd));
    }

    @Override
    public void preSubmit() {
        String count = mView.getCount();
        if (TextUtils.isEmpty(count)) {
            mView.onSubmitFailed("请输入提取仓单的数量");
            return;
        }
        BigDecimal wr = getWrByCount(count,true);
        mView.onShowSubmitDialog(String.format("消耗%s红木券提取%s张仓单", wr.toPlainString(), FormatUtils.formatAmount(count)));
    }

    @Override
    public void submit() {
        // The count is read from the view again here rather than reused from preSubmit, so the
        // request carries whatever the field holds at submit time.
        createObservable(mUserApi.wrExchangeSubmit(mView.getCount())).subscribe(new BaibeiApiDefaultObserver<Empty, WrExchangeContract.View>(mView) {
            @Override
            protected void onError(@NonNull WrExchangeContract.View view, String message) {
                mView.onSubmitFailed(message);
            }

            @Override
            protected void accept(@NonNull WrExchangeContract.View view, Empty o) {
                // 通知更新用户的信息、兑换成功
                EventBus.getDefault().post(new UpdateUserInfoIntefaceEvent());
                EventBus.getDefault().post(new WrExchangeSuccessEvent());
                mView.onSubmitSuccess();
            }
        });
    }

    private BigDecimal getWrByCount(String count, boolean isWithFee){
        BigDecimal totalWr = new BigDecimal("0");
        if(mModel == null){
            return totalWr;
        }
        // If BigDecimal cannot parse the count or exchangeRate, the exception is swallowed and the
        // result stays zero.
        try {
            // 金额 = 数量 * 兑换比例
            totalWr = BigDecimalUtil.multiply(new BigDecimal(count), new BigDecimal(mModel.exchangeRate));
            // 手续费 = 总wr * 费率,最少min个
            if(isWithFee){
                totalWr = BigDecimalUtil.add(totalWr, getFee(count));
            }
        }catch (Exception e){}

        return totalWr;
    }

    private BigDecimal getFee(String count){
        // Uses the fee-free amount, which keeps getFee from calling back into itself.
        BigDecimal totalWr = getWrByCount(count,false);
        BigDecimal min = new BigDecimal("0");
        if(mModel == null){
            return  totalWr;
        }
        try {
            // If min fails to parse it stays zero; if serviceCharge fails, the unmultiplied base
            // amount is kept for the comparison below.
            min = new BigDecimal(mModel.min);
            totalWr = BigDecimalUtil.multiply(totalWr, new BigDecimal(mModel.serviceCharge));
        }catch (Exception e){}
        // compareTo < 1 means less than or equal, so any fee at or below min becomes min; even a
        // zero count is charged min.
        if(totalWr.compareTo(min) < 1){
            totalWr = min;
        }

        return totalWr;
    }

}
