/*
 * Lists pick-up orders with pull to refresh, an empty view and a load-more footer. Loading is
 * delegated to a lazily created PickUpOrderListPresenterImpl: refresh calls its start, and the
 * footer calls loadMore. Results return through onLoadData, onEmptyData and onNoMoreData, and each
 * of these stops the spinner. initDataInner starts nothing here. Both time getters return null, so
 * no time range is applied.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.model.ResPickUpOrderItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpOrderListContract;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpOrderListPresenterImpl;
import com.mivano.module_biz_trade.adapter.PickUpOrderListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提货订单列表：下拉刷新、滑到底加载更多，点击一行进入提货订单详情
 */
@Route(path = "/trade/pick_up_order_list")
public class PickUpOrderListActivity extends BaibeiBaseActivity implements PickUpOrderListContract.View, LoadMoreAdapter.OnLoadListener {
    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;

    /**
     * This same list instance is handed to the adapter when the adapter is built.
     */
    List<ResPickUpOrderItemModel> mListData = new ArrayList<>();
    PickUpOrderListAdapter mAdapter;
    private LoadMoreAdapter mLoadMoreAdapter;
    PickUpOrderListContract.Presenter mPresenter;

    @Override
    protected int getContextView() {
        return R.layout.activity_pick_up_order_list;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created on first request, so the refresh lambda, which goes through this method, always
        // gets a presenter.
        if (mPresenter == null) {
            mPresenter = new PickUpOrderListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(() -> getAppPresenter().start());
        mAdapter = new PickUpOrderListAdapter(mListData);
        mLoadMoreAdapter = new LoadMoreAdapter(getContext(), mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onLoadMore() {
        // Uses the field directly, so it relies on getAppPresenter having run before the footer
        // asks for more.
        mPresenter.loadMore();
    }

    @Override
    public void onNoMoreData() {
        hideRefreshLayout();
        // Hiding the footer stops further page requests after the last page.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String msg) {
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshLayout();
    }

    @Override
    public void onLoadData(List<ResPickUpOrderItemModel> list) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setDatas(list);
        hideRefreshLayout();
        // Shows the footer again after a reload that follows an earlier onNoMoreData.
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onLoginExpired() {
        // Unlike onEmptyData, this leaves list visibility unchanged and only stops the spinner
        // before the login dialog.
        hideRefreshLayout();
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {
    }

    /**
     * 不按时间筛选
     */
    @Override
    public String getStartTime() {
        return null;
    }

    @Override
    public String getEndTime() {
        return null;
    }

    /**
     * Resets the spinner only when it is showing, so every callback can call this whether or not a
     * refresh is running.
     */
    private void hideRefreshLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
