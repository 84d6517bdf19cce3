/*
 * Shows the market list in a pull-to-refresh RecyclerView and swaps to an empty-state frame when
 * there is nothing to show. The fragment is the View side of MarketListContractV2. Pulling to
 * refresh calls start on the presenter, which reports back through onLoadData or onEmptyData. Each
 * callback toggles between the list and the empty view and ends the refresh spinner. The presenter
 * is created lazily on the first getAppPresenter call and reused afterwards.
 */
package com.mivano.module_biz_trade.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.presenter.market.MarketListContractV2;
import com.mivano.module_baibeibase_biz.presenter.market.MarketListPresenterImplV2;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;
import com.mivano.module_biz_trade.adapter.MarketAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaibeiBaseFragment implements MarketListContractV2.View {
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;

    MarketAdapter mAdapter;

    MarketListContractV2.Presenter mPresenter;
    List<ResMarketItemModel> mListData = new ArrayList<>();

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Lazy creation means every caller, including the refresh listener, gets the same
        // presenter instance.
        if (mPresenter == null) {
            mPresenter = new MarketListPresenterImplV2(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the spinner explicitly keeps it showing until a result callback calls
                // hideRefreshLayout.
                mSwipeRefreshLayout.setRefreshing(true);
                getAppPresenter().start();
            }
        });

        // The adapter starts over the empty mListData list, and results arrive later through
        // setDatas in onLoadData.
        mAdapter = new MarketAdapter(mListData);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_market;
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isDarkForStateBarText() {
        return false;
    }

    @Override
    public boolean onHandleBack(String data) {
        return false;
    }

    @Override
    public void onEmptyData(String msg) {
        // Empty and loaded states exclude each other, so after either callback exactly one of the
        // list and the empty frame is GONE.
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshLayout();
    }

    @Override
    public void onLoadData(List<ResMarketItemModel> beans) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        mAdapter.setDatas(beans);
        hideRefreshLayout();
    }

    public void hideRefreshLayout() {
        // Guarded so that a callback arriving without a pending pull leaves the refresh layout
        // untouched.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
