/*
 * Lists the user's pick-up addresses with pull-to-refresh, load-more paging and an empty view,
 * driven by AddressListPresenterImpl through the AddressListContract.View callbacks. The activity
 * registers with EventBus in initDataInner, unregisters in onDestroy, and reloads when an
 * AddressSaveSuccessEvent arrives. When opened from order submit or pick-up, tapping an address
 * posts it as an AddressSelEvent and closes the page. In every other mode this class sets no item
 * click handler.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.event.AddressSaveSuccessEvent;
import com.mivano.module_baibeibase_biz.event.AddressSelEvent;
import com.mivano.module_baibeibase_biz.presenter.address.AddressListContract;
import com.mivano.module_baibeibase_biz.presenter.address.AddressListPresenterImpl;
import com.mivano.module_biz_trade.adapter.AddrAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/pick_up_addr_list")
public class PickUpAddressListActivity extends BaibeiBaseActivity implements AddressListContract.View, LoadMoreAdapter.OnLoadListener {

    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Wraps AddrAdapter with a load-more footer; the RecyclerView is given this wrapper, not
     * AddrAdapter itself.
     */
    private LoadMoreAdapter mLoadMoreAdapter;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;
    AddrAdapter mAdapter;
    List<ResAddrssModel> mListData = new ArrayList<>();

    AddressListContract.Presenter mPresenter;

    /**
     * The "from" extra; only the order-submit and pick-up values turn on selection.
     */
    String mFrom;

    @Override
    protected int getContextView() {
        return R.layout.activity_address_list_dark;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new AddressListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts the presenter. Each result callback (no more data,
                // empty, data, login expired) stops the spinner through hideRefreshLayout.
                mSwipeRefreshLayout.setRefreshing(true);
                getAppPresenter().start();
            }
        });
        mAdapter = new AddrAdapter(mListData);
        mLoadMoreAdapter = new LoadMoreAdapter(getContext(), mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        // Makes the footer report to onLoadMore, which asks the presenter for the next page.
        mLoadMoreAdapter.setOnLoadListener(this);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mFrom = getIntent().getStringExtra("from");
        if (AppRouter.PARAMS_TYPE_ADDR_LIST_ORDER_SUBMIT.equals(mFrom) || AppRouter.PARAMS_TYPE_ADDR_LIST_PICK_UP.equals(mFrom)) {
            //选择地址后回传并关闭页面
            mAdapter.setAdapterItemClickListener((position, data) -> {
                EventBus.getDefault().post(new AddressSelEvent(data));
                finish();
                // Returns false from the click handler; the page is already finishing after
                // posting the event.
                return false;
            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void onNoMoreData() {
        hideRefreshLayout();
        // With no further pages, the footer is hidden so it stops asking for more.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String msg) {
        // An empty result swaps the list for the empty view; onLoadData swaps them back.
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshLayout();
    }

    @Override
    public void onLoadData(List<ResAddrssModel> data) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setDatas(data);
        hideRefreshLayout();
        // The footer is shown again after each page, so scrolling to the end can request the next
        // one.
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onLoginExpired() {
        hideRefreshLayout();
        // Login expiry stops the spinner and shows the login dialog without touching the list.
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public String getType() {
        return AddressListContract.View.TYPE_PICK_UP;
    }

    public void hideRefreshLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R2.id.btn_add)
    public void onClickAddAddr() {
        // Opens the add screen with no address passed.
        AppRouter.routeToTradePickUpAddrAdd(this, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddressSaveSuccess(AddressSaveSuccessEvent event) {
        // A save event reloads the list through the presenter's start, the same path
        // pull-to-refresh takes.
        getAppPresenter().start();
    }
}
