/*
 * Shows the signed-in user's profile and balances on a pull-to-refresh screen and keeps them
 * current. A user-info presenter is built on first request with this fragment as its view, and its
 * results arrive through onGetUserInfoSuccess and onGetUserInfoFailed. A successful result is
 * stored, stops the spinner, and fills the ID, phone and balance texts and the sign button. The
 * fragment joins the default EventBus in initDataInner and leaves it in onDestroy, and each of six
 * success events in between restarts the presenter. Taps on the title row and the sign button open
 * other screens through AppRouter.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.config.AppConfig;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog2;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.event.ConsignSaleSuccessEvent;
import com.mivano.module_baibeibase_biz.event.PropertyTransferOutSuccessEvent;
import com.mivano.module_baibeibase_biz.event.SetPwdFundSuccessEvent;
import com.mivano.module_baibeibase_biz.event.SignSuccessEvent;
import com.mivano.module_baibeibase_biz.event.TradeListingSuccessEvent;
import com.mivano.module_baibeibase_biz.event.UpdateUserInfoIntefaceEvent;
import com.mivano.module_baibeibase_biz.presenter.user.UserInfoContract;
import com.mivano.module_baibeibase_biz.presenter.user.UserInfoPresenterImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLoginedFragment extends MyFragment implements UserInfoContract.View {

    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;

    /**
     * Created on the first call to getAppPresenter and reused afterwards, so every event handler
     * below restarts this same presenter.
     */
    UserInfoContract.Presenter mPresenter;

    /**
     * Null until the first successful load; onClickSing checks it before deciding whether to
     * route.
     */
    UserInfo mUserInfo;


    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserInfoPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_my_logined;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Turns pull-to-refresh on; the spinner it shows is stopped by hideRefresh on both the
        // success and the failure path.
        mSwipeRefreshLayout.setEnabled(true);
    }


    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check lets initDataInner
        // run more than once; registration happens before the superclass load runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initDataInner(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the default bus's reference to this fragment so no further events are delivered to
        // it after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onHandleBack(String type) {
        return false;
    }


    @OnClick(R.id.cl_title)
    public void onClickMobile() {
        AppRouter.routeToMyUserInfo(getActivity());
    }

    @Override
    public void onGetUserInfoFailed(String errMsg) {
        // The spinner is stopped before the message is shown; mUserInfo and the values already on
        // screen keep their previous contents.
        hideRefresh();
        Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        // Stored first so onClickSing sees the latest signed state.
        mUserInfo = userInfo;
        hideRefresh();
        // For example, customer number 1024 is shown as "ID:1024".
        mTvId.setText(String.format("ID:%s", userInfo.getCustomerNo()));
        mTvMobile.setText(FormatUtils.formatPhone(userInfo.getMobile()));
        // Only the total balance gets a yen sign in front of its formatted amount; the three
        // balances below are shown formatted with no prefix.
        mTvBalanceTwo.setText(String.format("￥%s", FormatUtils.formatAmount(userInfo.getTotalBalance())));
        mTvTwoLineOne.setText(FormatUtils.formatAmount(userInfo.getExchangeEmpowermentBalance()));
        mTvTwoLineTwo.setText(FormatUtils.formatAmount(userInfo.getExchangeBalance()));
        mTvTwoLineThree.setText(FormatUtils.formatAmount(userInfo.getPassCardBalance()));
        // Shown only when the trade module is on and the user is unsigned: module off hides it
        // whatever the signed state, module on and signed hides it, module on and unsigned shows
        // it.
        mTvSign.setVisibility((!AppConfig.isShowTradeModule() || userInfo.isSigned()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_sign)
    public void onClickSing() {
        // Before any successful load there is no signed state to check, so the user gets a reload
        // message instead of being routed.
        if (mUserInfo == null) {
            Toast.makeText(mActivity, "数据未加载！请重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // An already signed user's tap does nothing.
        if (mUserInfo.isSigned()) {
            return;
        }
        AppRouter.routeToMySigned(getActivity());
    }

    /**
     * Builds a one-button dialog titled as a termination request, with its body from the
     * txt_sign_termination string and text aligned to the start.
     */
    private void showSignTerminationDialog() {
        CommonDailog2.Common2DailogModel<String> dailogModel =
                new CommonDailog2.Common2DailogModel<>();
        dailogModel.txtTitle = "申请解约";
        dailogModel.t = getString(R.string.txt_sign_termination);
        dailogModel.gravity = Gravity.START;
        DialogShowUtils.showDialogOneBtn(getActivity(), dailogModel);
    }

    public void hideRefresh() {
        // Only stops the spinner when it is running, so calling this with no refresh in progress
        // changes nothing.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each subscriber here is delivered on the main thread, so the presenter restart and any view
     * updates it leads to start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSignedSuccess(SignSuccessEvent event) {
        getAppPresenter().start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPropertyTransferOutSuccess(PropertyTransferOutSuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetPwdFundSuccess(SetPwdFundSuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConsignSaleSuccess(ConsignSaleSuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfoInteface(UpdateUserInfoIntefaceEvent event) {
        getAppPresenter().start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeListingSuccess(TradeListingSuccessEvent event) {
        getAppPresenter().start();
    }


}
