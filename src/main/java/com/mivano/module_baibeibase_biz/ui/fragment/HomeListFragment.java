/*
 * Shows a group of home-page products in a grid that loads further pages on request. newInstance
 * stores the group id, display count and style as arguments. initDataInner copies the first two
 * into fields that the presenter reads back through getGroupId and getDisplayCount, while the
 * style sets both the grid's column count and the adapter's row type. The lazily created presenter
 * returns results through onLoadData, onEmptyData and onNoMoreData, and the LoadMoreAdapter's
 * callback asks it for the next page.
 */
package com.mivano.module_baibeibase_biz.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase_biz.presenter.home.HomeProductListContract;
import com.mivano.module_baibeibase_biz.presenter.home.HomeProductListPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.adapter.ProductListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaibeiBaseFragment implements HomeProductListContract.View, LoadMoreAdapter.OnLoadListener {

    @BindView(R2.id.cl_main)
    ConstraintLayout mClMain;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProductListAdapter mAdapter;
    List<ResProductModel> mListData = new ArrayList<>();

    HomeProductListContract.Presenter mPresenter;
    String mGroupId;
    String mDisPlayCount;

    private LoadMoreAdapter mLoadMoreAdapter;

    /**
     * All three values are read back by key, so the fragment must be built through this factory;
     * otherwise getArguments returns null in initDataInner and in the style lookups.
     */
    public static HomeListFragment newInstance(String groupId, String displayCount, String style) {
        HomeListFragment homeListFragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("style", style);
        bundle.putString("displayCount", displayCount);
        bundle.putString("groupId", groupId);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Lazy creation keeps one presenter per fragment. onLoadMore uses the field directly and
        // relies on this method having run first.
        if (mPresenter == null) {
            mPresenter = new HomeProductListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_home_product_list;
    }

    @Override
    protected boolean isEnableForSetSatusBar() {
        return false;
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {

        mGroupId = getArguments().getString("groupId");
        mDisPlayCount = getArguments().getString("displayCount");

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The swipe gesture is turned off; pages are requested through the load-more callback
        // instead.
        mSwipeRefreshLayout.setEnabled(false);
        mAdapter = new ProductListAdapter(mListData);
        mAdapter.setType(getHolderItemTypeByStyle());
        // The RecyclerView gets the wrapper, not the product adapter. Product data goes to
        // mAdapter, and load-more state goes to mLoadMoreAdapter.
        mLoadMoreAdapter = new LoadMoreAdapter(getContext(), mAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), getClumnsByStyle());
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setAdapter(mLoadMoreAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);

    }

    private void getList() {
        // Appends 30 default-constructed products to the list shared with the adapter.
        for (int i = 0; i < 30; i++) {
            ResProductModel resProductModel = new ResProductModel();
            mListData.add(resProductModel);
        }
    }

    /**
     * Maps style to columns: "big" gives 1, "three" gives 3, and "two", null or any other string
     * gives 2.
     */
    public int getClumnsByStyle() {
        String style = getArguments().getString("style");
        if (style == null) {
            style = "";
        }
        int columns = 2;
        switch (style) {
            case "big":
                columns = 1;
                break;
            case "two":
                columns = 2;
                break;
            case "three":
                columns = 3;
                break;
            default:
                columns = 2;
        }
        return columns;
    }

    /**
     * Uses the same style keys as getClumnsByStyle, so the row type matches the column count:
     * "big" gives 6, "three" gives 7, and anything else gives 0.
     */
    public int getHolderItemTypeByStyle() {
        String style = getArguments().getString("style");
        if (style == null) {
            style = "";
        }
        int type = 0;
        switch (style) {
            case "big":
                type = 6;
                break;
            case "two":
                type = 0;
                break;
            case "three":
                type = 7;
                break;
            default:
                type = 0;
        }
        return type;
    }

    // ---------- mvp impl ----------------
    @Override
    public String getGroupId() {
        return mGroupId;
    }

    @Override
    public String getDisplayCount() {
        return mDisPlayCount;
    }

    @Override
    public void onLoginExpired() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onNoMoreData() {
        // On the last page, stops any refresh spinner and then hides the load-more view.
        hideRefreshLayout();
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String message) {
        // The message is not shown; the empty frame replaces the list.
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshLayout();
    }

    @Override
    public void onLoadData(List<ResProductModel> datas) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Shows the list again in case an earlier empty result hid it, then turns the load-more
        // view back on for the next page.
        mAdapter.setDatas(datas);
        hideRefreshLayout();
        mLoadMoreAdapter.showLoadMore();
    }

    public void hideRefreshLayout() {
        // Guarded so that setRefreshing(false) is called only while a refresh is showing.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onHandleBack(String requestCode) {
        return false;
    }

    // --------- recycler view on load more ------------
    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }
}
