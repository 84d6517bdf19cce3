/*
 * Drives the identity submission screen. start loads the stored autonym info and the open-account
 * info, and each result goes to its own view callback. submit reads the form back from the view,
 * validates it locally, checks the bank card with the server, then sends name, ID card, card and
 * mobile. Local failures use codes 1 (ID card), 2 (name), 3 (bank card) and 4 (mobile), other
 * failures use -1 or a numeric server code, and all of them reach onSubmitFailed. Success posts
 * two EventBus events before onSubmitSuccess.
 */
package com.mivano.module_baibeibase_biz.presenter.sign;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.ApiException;
import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResAutonymInfoModel;
import com.mivano.module_baibeibase.model.ResBankCardCheckResultModel;
import com.mivano.module_baibeibase.model.ResOpenAccountInfoModel;
import com.mivano.module_baibeibase.utils.IdentityUtils;
import com.mivano.module_baibeibase.utils.LoadingUtils;
import com.mivano.module_baibeibase_biz.event.AutonymCerSuccessEvent;
import com.mivano.module_baibeibase_biz.event.UpdateUserInfoIntefaceEvent;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

public class AutonymPresenterImpl extends BasePresenter<AutonymContract.View> implements AutonymContract.Presenter {
    IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();

    public AutonymPresenterImpl(AutonymContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // Each request reports to its own success or failure callback, so one failing leaves the
        // other's result intact.
        getAutonymInfo();
        getOpenAccountInfo();
    }

    @Override
    public void getAutonymInfo() {
        createObservable(mUserApi.getAutonymInfo())
                .subscribe(new BaibeiApiDefaultObserver<ResAutonymInfoModel, AutonymContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AutonymContract.View view, String errorMsg) {
                        view.onGetAutonymInfoFailed(errorMsg);
                    }

                    @Override
                    protected void accept(@NonNull AutonymContract.View view, ResAutonymInfoModel model) {
                        view.onGetAutonymInfoSuccess(model);
                    }
                });
    }

    @Override
    public void submit() {
        ResAutonymInfoModel m = mView.getAutonymInfo();
        // Validation reports its own failure to the view, so submit just stops here and no request
        // or loading indicator is started.
        if (checkInfoIsFailed(m)) return;

        // The loading indicator shown here is hidden in doFinally below, on success and on failure
        // alike.
        LoadingUtils.form(mContext).showLoading("实名中...");
        // The card check runs first, and through flatMap its result decides whether autonymSubmit
        // is called at all.
        createObservable(mUserApi.checkBankCardNo(m.bankCard)
                .flatMap(new Function<ResBankCardCheckResultModel, ObservableSource<Empty>>() {
                    @Override
                    public ObservableSource<Empty> apply(ResBankCardCheckResultModel model) throws Exception {
                        if (!model.isValidCard()){
                            // Code "3" matches the local bank-card field code, so if this reaches
                            // onError(ApiException) below it is parsed to 3 and the view can mark
                            // the card field.
                            throw new ApiException("3", "请输入储蓄卡的卡号");
                        }
                        // The ID card is upper-cased the same way as in checkInfoIsFailed, so what
                        // is sent matches what was validated, with lowercase letters sent
                        // upper-cased.
                        return mUserApi.autonymSubmit(m.realname, m.idcard.toUpperCase(), m.bankCard, m.bankMobile);
                    }
                }))
                .doFinally(() -> LoadingUtils.form(mContext).hideLoading())
                .subscribe(new BaibeiApiDefaultObserver<Empty, AutonymContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AutonymContract.View view, String errorMsg) {
                        // Errors on this string-only path carry no code, so -1 marks them as not
                        // tied to any field.
                        view.onSubmitFailed(-1, errorMsg);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView == null) return;
                        // A numeric server code is passed through, so "3" gives 3. A non-numeric
                        // code makes parseInt throw, and the view then gets -1 with the same
                        // message.
                        try {
                            mView.onSubmitFailed(Integer.parseInt(e.getCode()), e.getMessage());
                        } catch (Exception ee) {
                            mView.onSubmitFailed(-1, e.getMessage());
                        }
                    }

                    @Override
                    protected void accept(@NonNull AutonymContract.View view, Empty empty) {
                        // Both events are posted before onSubmitSuccess runs.
                        EventBus.getDefault().post(new AutonymCerSuccessEvent());
                        EventBus.getDefault().post(new UpdateUserInfoIntefaceEvent());
                        view.onSubmitSuccess();
                    }
                });
    }

    /**
     * Reports the first failing check to the user and returns true, so one error shows at a time
     * in this order: ID card, name, bank card, mobile. A null model only shows a toast and never
     * calls onSubmitFailed.
     */
    private boolean checkInfoIsFailed(ResAutonymInfoModel model) {
        if (model == null) {
            Toast.makeText(mContext, "参数为空！", Toast.LENGTH_SHORT).show();
            return true;
        }

        if (TextUtils.isEmpty(model.idcard)) {
            mView.onSubmitFailed(1, "请填写身份证号码");
            return true;
        }

        // A non-empty string from IdentityUtils is the failure message and is shown as is; an
        // empty result means the number passed.
        String temp = IdentityUtils.checkIDCardValidate(model.idcard.toUpperCase());
        if (!TextUtils.isEmpty(temp)) {
            mView.onSubmitFailed(1, temp);
            return true;
        }

        if (TextUtils.isEmpty(model.realname)) {
            mView.onSubmitFailed(2, "请填写真实名称");
            return true;
        }

        if (TextUtils.isEmpty(model.bankCard)) {
            mView.onSubmitFailed(3, "银行卡号不能为空！");
            return true;
        }

        // Only the length is checked, 16 to 19 inclusive: 15 characters fails, 16 and 19 pass, 20
        // fails.
        if (model.bankCard.length() < 16 || model.bankCard.length() > 19) {
            mView.onSubmitFailed(3, "银行卡输入有误");
            return true;
        }

        if (TextUtils.isEmpty(model.bankMobile)) {
            mView.onSubmitFailed(4, "手机号不能为空！");
            return true;
        }

        // The mobile must be exactly 11 characters and start with 1. For example, 11 characters
        // starting with 2 pass this check but fail the next.
        if (model.bankMobile.length() != 11) {
            mView.onSubmitFailed(4, "手机号长度为11位");
            return true;
        }

        if (!model.bankMobile.startsWith("1")) {
            mView.onSubmitFailed(4, "请输入正确的手机号");
            return true;
        }

        return false;
    }


    @Override
    public void getOpenAccountInfo() {
        createObservable(mUserApi.getOpenAccountInfo())
                .subscribe(new BaibeiApiDefaultObserver<ResOpenAccountInfoModel, AutonymContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AutonymContract.View view, String errorMsg) {
                        view.onGetOpenAccountInfoFailed(errorMsg);
                    }

                    @Override
                    protected void accept(@NonNull AutonymContract.View view, ResOpenAccountInfoModel model) {
                        view.onGetOpenAccountInfoSuccess(model);
                    }
                });
    }
}
