/*
 * Builds a trading home screen with a banner carousel at the top and a three-column grid of menu
 * entries below it. Tapping an entry opens a trade screen through AppRouter, chosen by the entry's
 * id. initView creates the adapter over mListData together with its routing, and initDataInner
 * fills that list with six entries. Banner results arrive through the view callbacks of the trade
 * presenter, which is created on first request. Banner auto-play starts in onStart and stops in
 * onStop, and loadBanner hides the banner when there is nothing to show.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rae.swift.Rx;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.baibeiyaoshenmall.adapter.TradeFragItemAdapter;
import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResTradeBannerModel;
import com.mivano.module_baibeibase.model.TradeItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.presenter.trade.TradeHomeContract;
import com.mivano.module_baibeibase_biz.presenter.trade.TradeHomePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends BaibeiBaseFragment implements TradeHomeContract.View {

    @BindView(R.id.banner)
    BGABanner mBannerView;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    TradeFragItemAdapter mAdapter;
    /**
     * Created once and only cleared and refilled, never replaced, because the adapter is
     * constructed with this instance.
     */
    List<TradeItemModel> mListData = new ArrayList<>();

    TradeHomeContract.Presenter mPresenter;

    public static TradeFragment newInstance() {
        return new TradeFragment();
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created on the first request and reused on later calls.
        if (mPresenter == null) {
            mPresenter = new TradeHomePresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_trade;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mAdapter = new TradeFragItemAdapter(mListData);
        // Routes by the tapped entry's id; a null model is ignored.
        mAdapter.setItemClickListener(model -> {
            if (model == null) {
                return;
            }
            switch (model.id) {
                case TradeItemModel.ID_BUY:
                    // The buy and sell screens open with two empty string arguments.
                    AppRouter.routeToTradeBuyDelist(getActivity(),"","");
                    break;
                case TradeItemModel.ID_SELL:
                    AppRouter.routeToTradeSellDelist(getActivity(),"","");
                    break;
                case TradeItemModel.ID_TICKET:
                    AppRouter.routeToTradeTicketList(getActivity());
                    break;
                case TradeItemModel.ID_HOLD:
                    AppRouter.routeToTradeHoldList(getActivity());
                    break;
                case TradeItemModel.ID_TRANSACTION_RECODE:
                    AppRouter.routeToTradeTransactionHistoryList(getActivity());
                    break;
                case TradeItemModel.ID_MARKET_TRADE_RECODE:
                    AppRouter.routeToTradeMarketTradeRecodeList(getActivity());
                    break;
                case TradeItemModel.ID_PICK_UP:
                    AppRouter.routeToTradePickUp(getActivity());
                    break;
                case TradeItemModel.ID_MARKET_LIST:
                    AppRouter.routeToTradeMarketList(getActivity());
                    break;
                case TradeItemModel.ID_MARKET_DETAIL:
                    AppRouter.routeToTradeProductDetail(getActivity(),"zymh668");
                    break;
                // An id with no case here shows a toast with the entry's name instead of
                // navigating.
                default:
                    Toast.makeText(getActivity(), "未知跳转：" + model.name, Toast.LENGTH_SHORT).show();
                    break;
            }

        });
        // Three columns, so the six entries from initDataInner fill two rows of three.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onHandleBack(String type) {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Cleared first so a repeated call does not duplicate entries. Items are added in display
        // order.
        mListData.clear();
        mListData.add(new TradeItemModel(TradeItemModel.ID_BUY, "买入", R.mipmap.icon_trade_buy));
        mListData.add(new TradeItemModel(TradeItemModel.ID_SELL, "卖出", R.mipmap.icon_trade_sell));
        mListData.add(new TradeItemModel(TradeItemModel.ID_TICKET, "当前委托", R.mipmap.icon_trade_ticket));
        mListData.add(new TradeItemModel(TradeItemModel.ID_HOLD, "持有", R.mipmap.icon_trade_hold));
        mListData.add(new TradeItemModel(TradeItemModel.ID_TRANSACTION_RECODE, "购销记录", R.mipmap.icon_trade_transaction_recode));
        mListData.add(new TradeItemModel(TradeItemModel.ID_PICK_UP, "提货", R.mipmap.icon_trade_pick_up));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onStop pauses it again.
        mBannerView.startAutoPlay();
    }


    @Override
    public void onStop() {
        super.onStop();
        mBannerView.stopAutoPlay();
    }


    @Override
    public void onGetTradeBannerListFailed(String errMsg) {
        Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
        // On failure the banner still goes through loadBanner, this time with null instead of a
        // list.
        loadBanner(null);
    }

    @Override
    public void onGetTradeBannerListSuccess(List<ResTradeBannerModel> list) {
        loadBanner(list);
    }

    private void loadBanner(List<ResTradeBannerModel> list) {
        // A count of zero or less hides the banner and returns before any adapter, delegate or
        // data is set.
        if (Rx.getCount(list) <= 0) {
            mBannerView.setVisibility(View.GONE);
            return;
        }
        mBannerView.setVisibility(View.VISIBLE);
        mBannerView.setAdapter(new BGABanner.Adapter<ImageView, ResTradeBannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, ResTradeBannerModel model, int position) {
                // Each page loads its image from model.url into that page's ImageView.
                AppGlideModule.displayImg(model.url, itemView);
            }
        });
        mBannerView.setDelegate(new BGABanner.Delegate<ImageView, ResTradeBannerModel>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, ResTradeBannerModel model, int position) {
                // TextUtils.isEmpty is true for both null and empty, so a banner without a
                // tradeUrl does nothing when tapped; otherwise the url goes to AppRouter.route.
                if (TextUtils.isEmpty(model.tradeUrl)) {
                    return;
                }
                AppRouter.route(getActivity(), model.tradeUrl);
            }
        });
        // Auto-play only with more than one item: a single banner stays still, while three banners
        // rotate.
        mBannerView.setAutoPlayAble(list.size() > 1);
        mBannerView.setData(list, null);
    }


    @Override
    public String getStatusBarMode() {
        return "FLAG_FULLSCREEN_WITH_BAR";
    }
}
