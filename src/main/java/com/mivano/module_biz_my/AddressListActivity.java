/*
 * Paged list of saved addresses with pull-to-refresh and a load-more footer. The presenter loads
 * the data and reports back through onLoadData, onEmptyData, onNoMoreData or onLoginExpired. The
 * "from" extra decides what a tap does: in order-submit mode it returns the chosen address,
 * otherwise it opens the edit form. The EventBus subscription restarts loading whenever an
 * AddressSaveSuccessEvent arrives.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.mivano.module_biz_my.adapter.AddressAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表：从提交订单进入（"type_order_submit"）时点选地址回传并关闭，否则进入编辑
 */
@Route(path = "/my/addr_list")
public class AddressListActivity extends BaibeiBaseActivity implements AddressListContract.View, LoadMoreAdapter.OnLoadListener {
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvEmpty;
    AddressAdapter mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    AddressListContract.Presenter mPresenter;
    /**
     * Value of the "from" extra; when absent it is null, which selects edit mode on tap.
     */
    String mFrom;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new AddressListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_addr_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout = findViewById(R.id.srl);
        mRecyclerView = findViewById(R.id.rv);
        mTvEmpty = findViewById(R.id.tv_empty);
        mTvEmpty.setText(R.string.shop_addr_empty);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getAppPresenter().start());
        // In order-submit mode the tapped address is posted as an AddressSelEvent and the list
        // closes. Otherwise the address is passed to the edit form.
        mAdapter = new AddressAdapter(new ArrayList<>(), (position, data) -> {
            if (AppRouter.PARAMS_TYPE_ADDR_LIST_ORDER_SUBMIT.equals(mFrom)) {
                EventBus.getDefault().post(new AddressSelEvent(data));
                finish();
            } else {
                AppRouter.routeToMyAddrAdd(this, data);
            }
            return true;
        });
        // The RecyclerView is given the wrapper, which adds the footer around mAdapter, not
        // mAdapter itself.
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        // Opens the form with no address.
        findViewById(R.id.tv_add).setOnClickListener(v -> AppRouter.routeToMyAddrAdd(this, null));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the pair must stay in these two
        // lifecycle methods.
        EventBus.getDefault().register(this);
        mFrom = getIntent().getStringExtra("from");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getType() {
        return TYPE_NORMAL;
    }

    @Override
    public void onLoadData(List<ResAddrssModel> list) {
        hideRefreshLayout();
        mTvEmpty.setVisibility(View.GONE);
        // Replaces the rows with the delivered list and shows the footer again for the next page.
        mAdapter.setDatas(list);
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onEmptyData(String msg) {
        hideRefreshLayout();
        // An empty result clears the rows, hides the footer and shows the empty text set in
        // initView; msg is not displayed.
        mAdapter.setDatas(new ArrayList<>());
        mLoadMoreAdapter.hideLoadMoreView();
        mTvEmpty.setVisibility(View.VISIBLE);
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
     * Delivered on the main thread because the reload leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddressSaveSuccess(AddressSaveSuccessEvent event) {
        getAppPresenter().start();
    }
}
