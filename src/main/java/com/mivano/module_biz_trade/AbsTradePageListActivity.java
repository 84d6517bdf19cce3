/*
 * Base screen for paged trade lists. Subclasses supply a title, an item adapter and the request
 * for a given page, and this class wires them into a pull-to-refresh RecyclerView with a load-more
 * footer and an empty view. A BaibeiPageDataObservable drives loading: start() runs on launch, on
 * pull to refresh and after a TradeDelistBuySuccessEvent, and loadMore() runs when the footer asks
 * for more. Results arrive through the IPageView callbacks, which switch between the list and the
 * empty view and stop the refresh spinner. EventBus registration lasts from initView to onDestroy.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.event.TradeDelistBuySuccessEvent;
import com.mivano.module_widget.listview.LoadMoreAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易的分页列表页（持仓、交易记录）：下拉刷新、加载更多、空视图，成交后重新加载
 */
public abstract class AbsTradePageListActivity<T> extends BaibeiBaseActivity implements IPageView<T>, LoadMoreAdapter.OnLoadListener {
    @BindView(R2.id.tb)
    XTitleBar mTitleBar;
    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;

    /**
     * This is the inner item adapter. mLoadMoreAdapter wraps it and is the adapter actually set on
     * the RecyclerView.
     */
    AbsBaseAdapter<?, T> mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    /**
     * Assigned at the end of initView. The refresh lambda reads this field only when a refresh
     * fires, so the field being set after the listener is fine.
     */
    BaibeiPageDataObservable<T> mPageObservable;

    @StringRes
    protected abstract int getTitleRes();

    protected abstract AbsBaseAdapter<?, T> createAdapter(List<T> list);

    /**
     * Builds the request for one page. The page number comes from mPageObservable.
     */
    protected abstract Observable<List<T>> onCreateObserver(int page);

    @Override
    protected int getContextView() {
        return R.layout.activity_trade_page_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy. The @Subscribe methods here and in subclasses
        // receive events only between these two points.
        EventBus.getDefault().register(this);
        mTitleBar.setTextCentent(getString(getTitleRes()));
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPageObservable.start());
        mAdapter = createAdapter(new ArrayList<>());
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        // This anonymous subclass forwards each page request to the subclass's onCreateObserver
        // and is constructed with this activity.
        mPageObservable = new BaibeiPageDataObservable<T>(this) {
            @Override
            protected Observable<List<T>> onCreateObserver(int page) {
                return AbsTradePageListActivity.this.onCreateObserver(page);
            }
        };
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Relies on initView having already created mPageObservable.
        mPageObservable.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        mPageObservable.loadMore();
    }

    @Override
    public void onNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Hiding the footer stops onLoadMore from requesting pages past the last one.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadData(List<T> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setDatas(list);
        // Shows the footer again after a reload that follows an earlier onNoMoreData.
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onLoginExpired() {
        // Stops the spinner and shows the empty view before the login prompt. The null message is
        // never read by onEmptyData.
        onEmptyData(null);
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeDelist(TradeDelistBuySuccessEvent event) {
        // Reloads the list because a successful delist purchase can change its rows.
        mPageObservable.start();
    }
}
