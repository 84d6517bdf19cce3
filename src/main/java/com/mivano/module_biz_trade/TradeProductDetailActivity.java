/*
 * Shows one product's trade screen: an embedded deal fragment for the order-book levels, a paged
 * list of the product's current listings, and buy and sell buttons that route to the delist
 * screens. initView reads productTradeNo from the intent, wraps the list adapter in a
 * LoadMoreAdapter and builds the page observable. initDataInner then starts it, and pages come
 * back through the IPageView callbacks. The lazily built presenter reports product info to
 * onGetMarketProductInfoSuccess, which colours the levels before handing the model on. EventBus
 * events for a finished delist buy or a new listing restart paging.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baibei.basic.IPageView;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResKLineStallModel;
import com.mivano.module_baibeibase.model.ResKlineTradeProductInfoModel;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.event.TradeDelistBuySuccessEvent;
import com.mivano.module_baibeibase_biz.event.TradeListingSuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.market.MarketProductInfoContract;
import com.mivano.module_baibeibase_biz.presenter.market.MarketProductInfoPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.fragment.KLineDealDetailFragment;
import com.mivano.module_baibeibase_biz.ui.helper.MarketTxtColorHelper;
import com.mivano.module_biz_trade.adapter.ListingListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品详情：五档买卖盘（定时刷新）、该产品当前的挂牌（点击去摘牌），买入 / 卖出
 */
@Route(path = "/trade/product_detail")
public class TradeProductDetailActivity extends BaibeiBaseActivity implements MarketProductInfoContract.View,
        IPageView<ResTradeListingItemModel>, LoadMoreAdapter.OnLoadListener {
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;

    /**
     * Read once from the intent extra in initView; the page requests, the routes and
     * getProductTradeNo all use it.
     */
    String mProductTradeNo;
    /**
     * Set from the first listing in onLoadData, so it stays null until a page with items arrives;
     * buy and sell pass it as it is.
     */
    String mProductName;
    MarketProductInfoContract.Presenter mPresenter;
    KLineDealDetailFragment mDealFragment;
    ListingListAdapter mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    BaibeiPageDataObservable<ResTradeListingItemModel> mPageObservable;

    @Override
    protected int getContextView() {
        return R.layout.activity_trade_product_detail;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            // Built on the first call and reused by every later call.
            mPresenter = new MarketProductInfoPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers fire only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        mProductTradeNo = getIntent().getStringExtra("productTradeNo");
        mTvCode.setText(String.format("代码：%s", mProductTradeNo));
        mDealFragment = KLineDealDetailFragment.newInstance();
        // The instance is kept in mDealFragment because each product-info result is handed to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_deal, mDealFragment).commit();

        mAdapter = new ListingListAdapter(new ArrayList<>());
        // Wrapping adds a loading footer after the rows; with this activity as listener, reaching
        // the footer calls onLoadMore.
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        // 该产品两个方向的挂牌
        mPageObservable = new BaibeiPageDataObservable<ResTradeListingItemModel>(this) {
            @Override
            protected Observable<List<ResTradeListingItemModel>> onCreateObserver(int page) {
                // Asks for 20 listings per page with a null first argument; the page number is
                // sent as text, e.g. page 2 becomes "2".
                return BaibeiApi.getInstance().getTradeApi().getListingList(null, mProductTradeNo, "20", page + "");
            }
        };
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Must follow initView, which builds mPageObservable; this first start fills the list.
        mPageObservable.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R2.id.tv_buy)
    public void onClickBuy() {
        AppRouter.routeToTradeBuyDelist(this, mProductTradeNo, mProductName);
    }

    @OnClick(R2.id.tv_sell)
    public void onClickSell() {
        AppRouter.routeToTradeSellDelist(this, mProductTradeNo, mProductName);
    }

    @Override
    public String getProductTradeNo() {
        return mProductTradeNo;
    }

    @Override
    public void onGetMarketProductInfoFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetMarketProductInfoSuccess(ResKlineTradeProductInfoModel model) {
        // 档位颜色由界面填写：买档红、卖档绿
        setColor(model.buyPricePositionList, MarketTxtColorHelper.COLOR_UP);
        setColor(model.sellPricePositionList, MarketTxtColorHelper.COLOR_DOWN);
        // The colours are written first, so the fragment receives levels already tagged with their
        // colour.
        mDealFragment.setData(model);
    }

    /**
     * Writes the colour onto each level in place; a null list is skipped and an empty one changes
     * nothing.
     */
    private static void setColor(List<ResKLineStallModel> list, int color) {
        if (list == null) return;
        for (ResKLineStallModel item : list) item.color = color;
    }

    @Override
    public void onLoadMore() {
        // Called by LoadMoreAdapter once the footer is bound; asks the observable for the next
        // page.
        mPageObservable.loadMore();
    }

    @Override
    public void onNoMoreData() {
        // No further pages: removing the footer also stops any more onLoadMore calls.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String msg) {
        // The message is ignored; the empty frame simply takes the list's place.
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadData(List<ResTradeListingItemModel> list) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mProductName = list.get(0).productName;
        mAdapter.setDatas(list);
        // Showing the footer again resets its loading flag, so the next time it scrolls into view
        // another page is requested.
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onLoginExpired() {
        // Puts the list area into the empty state before asking the user to log in again.
        onEmptyData(null);
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeDelist(TradeDelistBuySuccessEvent event) {
        // A completed delist buy changes the listings, so paging restarts from its first page.
        mPageObservable.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeListing(TradeListingSuccessEvent event) {
        // A new listing is fetched the same way, by restarting paging.
        mPageObservable.start();
    }
}
