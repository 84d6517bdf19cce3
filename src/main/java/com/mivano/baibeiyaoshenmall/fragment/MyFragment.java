/*
 * Abstract base of the "my" tab page. It builds two menu grids from fixed ResMyItemModel lists,
 * sends each menu click to a route by item id, and forwards the transfer and exchange buttons. The
 * views come from ButterKnife bindings declared here; the balance, two-line and sign views are
 * bound here but never written. Pull-to-refresh starts disabled, and once enabled it restarts
 * whatever presenter getAppPresenter returns. One mJumpHelper serves both transfer buttons and is
 * released in onDestroy.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.ResMyItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.biz.PropertyTransferJumpHelper;
import com.mivano.module_biz_my.adapter.MyRowAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * “我的”页面的公共部分：余额、转入/转出、订单与服务菜单（ResMyItemModel）。
 * 用户信息由子类的 presenter 加载，下拉刷新重新 start() 它。
 */
public abstract class MyFragment extends BaibeiBaseFragment {

    /**
     * Set by MyFragment_ViewBinding; these fields are null before binding and again after unbind.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_balance_two)
    TextView mTvBalanceTwo;
    @BindView(R.id.tv_two_line_one)
    TextView mTvTwoLineOne;
    @BindView(R.id.tv_two_line_two)
    TextView mTvTwoLineTwo;
    @BindView(R.id.tv_two_line_three)
    TextView mTvTwoLineThree;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.rv_server)
    RecyclerView mRvServer;

    /**
     * One helper serves both transfer buttons for the fragment's whole life and is released in
     * onDestroy.
     */
    PropertyTransferJumpHelper mJumpHelper = new PropertyTransferJumpHelper();

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // 子类决定是否打开下拉刷新
        mSwipeRefreshLayout.setEnabled(false);
        // The presenter is looked up on every refresh, so one created after initView is still
        // found. If it is null nothing is loaded, and the refresh indicator is not stopped here.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            IAppPresenter presenter = getAppPresenter();
            if (presenter != null) {
                presenter.start();
            }
        });
        // Order menu: five entries in five columns, so all of them fit on a single row.
        initMenu(mRvOrder, 5, Arrays.asList(
                new ResMyItemModel(ResMyItemModel.ID_ORDER_PAYMENT_WAIT, 0, "待付款"),
                new ResMyItemModel(ResMyItemModel.ID_ORDER_DELIVER_WAIT, 0, "待发货"),
                new ResMyItemModel(ResMyItemModel.ID_ORDER_RECEIVE_WAIT, 0, "待收货"),
                new ResMyItemModel(ResMyItemModel.ID_ORDER_COMPLET, 0, "已完成"),
                new ResMyItemModel(ResMyItemModel.ID_ORDER_AFTER_SALE, 0, "售后")));
        // Service menu: nine entries in four columns make three rows of 4, 4 and 1.
        initMenu(mRvServer, 4, Arrays.asList(
                new ResMyItemModel(ResMyItemModel.ID_SERVER_COLLECT, 0, "我的收藏"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_INVITE_FRIEND, 0, "邀请好友"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_MY_INVATE, 0, "我的邀请"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_CUSTOMER, 0, "联系客服"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_SUGGESTION, 0, "投诉/建议"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_ADDRESS, 0, "收货地址"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_ANNO, 0, "系统公告"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_HELPER, 0, "常见问题"),
                new ResMyItemModel(ResMyItemModel.ID_SERVER_SETTING, 0, "设置")));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    private void initMenu(RecyclerView rv, int spanCount, List<ResMyItemModel> items) {
        // Each cell becomes centred text with an optional icon above it, and the right-hand text
        // is hidden.
        MyRowAdapter<ResMyItemModel> adapter = new MyRowAdapter<>(items, (holder, item) -> {
            holder.itemView.setPadding(0, 0, 0, 0);
            holder.mTvRight.setVisibility(View.GONE);
            holder.mTvTitle.setGravity(Gravity.CENTER);
            holder.mTvTitle.setText(item.txt);
            // Every item here passes 0 as its res, which leaves the top drawable empty.
            holder.mTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.res, 0, 0);
        });
        adapter.setItemClickListener((position, item) -> {
            onClickMenu(item.id);
            return true;
        });
        // Turned off so these grids take no part in nested scrolling with the scrolling page
        // around them.
        rv.setNestedScrollingEnabled(false);
        // spanCount sets the number of columns, so the order and service grids differ only in
        // width and item list.
        rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        rv.setAdapter(adapter);
    }

    /**
     * 菜单按 id 跳转
     */
    void onClickMenu(int id) {
        // Each id leads to one AppRouter call. The four order ids open the order list filtered to
        // the matching status, and an unknown id does nothing.
        switch (id) {
            case ResMyItemModel.ID_ORDER_PAYMENT_WAIT:
                AppRouter.routeToMyOrderList(mActivity, AppRouter.PARAMS_TYPE_ORDER_LIST_PAYMENT_WAIT);
                break;
            case ResMyItemModel.ID_ORDER_DELIVER_WAIT:
                AppRouter.routeToMyOrderList(mActivity, AppRouter.PARAMS_TYPE_ORDER_LIST_DELIVER_WAIT);
                break;
            case ResMyItemModel.ID_ORDER_RECEIVE_WAIT:
                AppRouter.routeToMyOrderList(mActivity, AppRouter.PARAMS_TYPE_ORDER_LIST_RECEIVER_WAIT);
                break;
            case ResMyItemModel.ID_ORDER_COMPLET:
                AppRouter.routeToMyOrderList(mActivity, AppRouter.PARAMS_TYPE_ORDER_LIST_COMPLETED);
                break;
            case ResMyItemModel.ID_ORDER_AFTER_SALE:
                AppRouter.routeToMyAfterSaleList(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_COLLECT:
                AppRouter.routeToMyCollectList(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_INVITE_FRIEND:
                AppRouter.routeToMyInviteFirend(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_MY_INVATE:
                AppRouter.routeToMyMyInvite(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_CUSTOMER:
                AppRouter.routeToMyCustomerService(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_SUGGESTION:
                AppRouter.routeToMySuggestion(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_ADDRESS:
                AppRouter.routeToMyAddrList(mActivity, AppRouter.PARAMS_TYPE_ADDR_LIST_NORMAL);
                break;
            case ResMyItemModel.ID_SERVER_ANNO:
                AppRouter.routeToMyAnnoList(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_HELPER:
                AppRouter.routeToMyHelperList(mActivity);
                break;
            case ResMyItemModel.ID_SERVER_SETTING:
                AppRouter.routeToMySetting(mActivity);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_transfer_in)
    public void onClickTransferIn() {
        mJumpHelper.jumpToPropertyTransferIn(mActivity);
    }

    @OnClick(R.id.tv_transfer_out)
    public void onClickTransferOut() {
        mJumpHelper.jumpToPropertyTransferOut(mActivity);
    }

    @OnClick(R.id.tv_wr_exchange)
    public void onClickWrExchange() {
        AppRouter.routeToMyWrExchange(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released only here, after the base class has finished its own teardown.
        mJumpHelper.onDestory();
    }
}
