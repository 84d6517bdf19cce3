/*
 * Paged order list filtered by status. The int "type" extra picks the index into the parallel
 * STATUS and TITLES arrays; the title is set from TITLES, and the presenter reads the status
 * string through getStatus. Tapping an order opens its detail by order number. Four EventBus
 * subscriptions (payment, cancellation, receipt confirmation, removal) each restart loading so the
 * list reflects changes made on other screens.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.model.ResOrderListItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.event.OrderCancelSuccessEvent;
import com.mivano.module_baibeibase_biz.event.OrderReceiverConfirmEvent;
import com.mivano.module_baibeibase_biz.event.OrderRemoveSuccessEvent;
import com.mivano.module_baibeibase_biz.event.PaySuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderListContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderListPresenterImpl;
import com.mivano.module_biz_my.adapter.OrderListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单：extra "type" 为 AppRouter.PARAMS_TYPE_ORDER_LIST_*，点订单进入详情；订单变化时重新加载
 */
@Route(path = "/my/order_list")
public class OrderListActivity extends BaibeiBaseActivity implements OrderListContract.View, LoadMoreAdapter.OnLoadListener {
    // 下标同 PARAMS_TYPE_ORDER_LIST_*
    static final String[] STATUS = {"all", "wait", "undelivery", "deliveryed", "completed", "cancel"};
    /**
     * Same order as STATUS, so one index gives both values; for example, index 2 pairs status
     * "undelivery" with the third title.
     */
    static final String[] TITLES = {"全部订单", "待付款", "待发货", "待收货", "已完成", "已取消"};

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvEmpty;
    OrderListAdapter mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    OrderListContract.Presenter mPresenter;
    /**
     * Must lie between 0 and 5, because it indexes STATUS and TITLES directly.
     */
    int mType;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new OrderListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout = findViewById(R.id.srl);
        mRecyclerView = findViewById(R.id.rv);
        mTvEmpty = findViewById(R.id.tv_empty);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getAppPresenter().start());
        // A tap opens the order detail using the item's orderNo.
        mAdapter = new OrderListAdapter(new ArrayList<>(), (position, item) -> {
            AppRouter.routeToMyOrderDetail(this, item.orderNo);
            return true;
        });
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing extra falls back to PARAMS_TYPE_ORDER_LIST_ALL.
        mType = getIntent().getIntExtra("type", AppRouter.PARAMS_TYPE_ORDER_LIST_ALL);
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(TITLES[mType]);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getStatus() {
        // The presenter filters the orders by this string, for example "completed" for index 4.
        return STATUS[mType];
    }

    @Override
    public void onLoadData(List<ResOrderListItemModel> list) {
        hideRefreshLayout();
        mTvEmpty.setVisibility(View.GONE);
        mAdapter.setDatas(list);
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onEmptyData(String msg) {
        hideRefreshLayout();
        // An empty result replaces the rows with an empty list, hides the footer and shows the
        // message. A blank message falls back to the default empty-order text.
        mAdapter.setDatas(new ArrayList<>());
        mLoadMoreAdapter.hideLoadMoreView();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(TextUtils.isEmpty(msg) ? getString(R.string.shop_order_empty) : msg);
    }

    @Override
    public void onNoMoreData() {
        hideRefreshLayout();
        // Keeps the loaded rows and only removes the footer.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onLoginExpired() {
        hideRefreshLayout();
        // An expired session shows the login dialog and keeps this screen open.
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {
        mPresenter.loadMore();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    private void hideRefreshLayout() {
        // Stops the spinner only if a pull-to-refresh is in progress.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A payment can move an order out of the pending-payment status, so the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(PaySuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelSuccess(OrderCancelSuccessEvent event) {
        // A cancelled order changes status, so the list reloads.
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceiverConfirm(OrderReceiverConfirmEvent event) {
        // A confirmed receipt moves the order toward completed, so the list reloads.
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRemoveSuccess(OrderRemoveSuccessEvent event) {
        // A removed order must disappear from the rows, so the list reloads.
        getAppPresenter().start();
    }
}
