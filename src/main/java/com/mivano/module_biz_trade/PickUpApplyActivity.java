/*
 * Screen for applying for a pick-up: it shows a paged list of items to pick up above the delivery
 * address that will be used. initView registers for events and builds the list. initDataInner then
 * asks the address presenter for the default address, and its success or failure callback sets the
 * address panel. Pull-to-refresh, a PickUpSuccessEvent and load-more call the list presenter,
 * which answers through onLoadData, onEmptyData, onNoMoreData or onLoginExpired. Tapping an item
 * copies the current address id onto it and opens the exchange dialog. Tapping the address panel
 * opens the address list, and its choice comes back as an AddressSelEvent.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_baibeibase_biz.event.AddressSelEvent;
import com.mivano.module_baibeibase_biz.event.PickUpSuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.address.AddressPickUpDefaultContract;
import com.mivano.module_baibeibase_biz.presenter.address.AddressPickUpDefaultPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpListContract;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpListPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.widget.dialog.ExchangeProductDialogFrag;
import com.mivano.module_biz_trade.adapter.PickUpApplyListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trade/pick_up_order_apply")
public class PickUpApplyActivity extends BaibeiBaseActivity
        implements
        PickUpListContract.View,
        AddressPickUpDefaultContract.View,
        LoadMoreAdapter.OnLoadListener {
    /**
     * Empty list given to the adapter when it is built; later pages reach the adapter through
     * setDatas.
     */
    List<ResPickUpItemModel> mListData = new ArrayList<>();
    PickUpApplyListAdapter mAdapter;
    private LoadMoreAdapter mLoadMoreAdapter;
    /**
     * Created lazily in getAppPresenter. onLoadMore reads this field directly, so getAppPresenter
     * must already have run before a load-more fires.
     */
    PickUpListContract.Presenter mPresenter;
    @BindView(R2.id.cl_address_empty)
    ConstraintLayout mClAddrEmpty;
    @BindView(R2.id.cl_address)
    ConstraintLayout mClAddrHas;
    @BindView(R2.id.tv_name)
    TextView mTvAddrName;
    @BindView(R2.id.tv_mobile)
    TextView mTvAddrMobile;
    @BindView(R2.id.tv_address)
    TextView mTvAddrDetail;
    @BindView(R2.id.fl_addr)
    FrameLayout mFlAddr;
    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;
    /**
     * Default-address presenter, created on the first initDataInner and reused after that.
     */
    AddressPickUpDefaultContract.Presenter mPresenterAddr;
    /**
     * Id of the address now shown; null or empty means no address is chosen. onClickDialog copies
     * this value onto each tapped item.
     */
    String mAddrId;

    @Override
    protected int getContextView() {
        return R.layout.activity_pick_up_apply;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new PickUpListPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers get events
        // only while this screen is alive.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until a presenter callback reaches hideRefreshLayout.
                mSwipeRefreshLayout.setRefreshing(true);
                getAppPresenter().start();
            }
        });
        mAdapter = new PickUpApplyListAdapter(mListData);
        mAdapter.setType(PickUpApplyListAdapter.TYPE_NORMAL);
        // The RecyclerView shows this wrapper, not mAdapter itself, and its load callbacks come
        // back to this activity through setOnLoadListener.
        mLoadMoreAdapter = new LoadMoreAdapter(getContext(), mAdapter);
        mAdapter.setAdapterItemClickListener(new IAdapterItemClickListener<ResPickUpItemModel>() {
            @Override
            public boolean onClickItemListener(int position, ResPickUpItemModel model) {
                onClickDialog(model);
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        if (mPresenterAddr == null) {
            mPresenterAddr = new AddressPickUpDefaultPresenterImpl(this);
        }
        mPresenterAddr.getDefaultAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R2.id.fl_addr)
    public void onClickAddress() {
        // Opens the address list in pick-up mode; the chosen address returns through
        // onEventSelAddr.
        AppRouter.routeToTradePickUpAddrList(this, AppRouter.PARAMS_TYPE_ADDR_LIST_PICK_UP);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    /**
     * Stops the spinner and hides the load-more footer when no further pages exist.
     */
    @Override
    public void onNoMoreData() {
        hideRefreshLayout();
        mLoadMoreAdapter.hideLoadMoreView();
    }

    /**
     * Hides the list, shows the empty layout and stops any refresh spinner.
     */
    @Override
    public void onEmptyData(String tip) {
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshLayout();
    }

    /**
     * Makes the list visible again, because an earlier onEmptyData may have hidden it, and brings
     * back the load-more footer that onNoMoreData hides.
     */
    @Override
    public void onLoadData(List<ResPickUpItemModel> listItems) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setDatas(listItems);
        hideRefreshLayout();
        mLoadMoreAdapter.showLoadMore();
    }

    /**
     * Stops the spinner before the login dialog opens, so the spinner does not keep running behind
     * it.
     */
    @Override
    public void onLoginExpired() {
        hideRefreshLayout();
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * This screen gives no time bounds; getEndTime also returns null.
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
     * Only switches refreshing off when it is on, so callbacks can call this method any number of
     * times.
     */
    public void hideRefreshLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * A null model becomes a new empty one so the getters below can be called safely; the
     * resulting id then decides which panel the four-argument overload shows.
     */
    private void selAddr(ResAddrssModel resAddressModel) {
        if (resAddressModel == null) {
            resAddressModel = new ResAddrssModel();
        }
        // Joins province, city, area and street line with no separators, so parts "A", "B", "C"
        // and "12 Road" give "ABC12 Road"; a null part adds the text "null".
        String addr = resAddressModel.getProvince() + resAddressModel.getCity() + resAddressModel.getArea() + resAddressModel.getReceivingAddress();
        selAddr(resAddressModel.getId(), resAddressModel.getReceivingName(), resAddressModel.getReceivingMobile(), addr);
    }

    /**
     * The address frame is shown in both cases. A non-empty id shows the filled panel with the
     * given texts. A null or empty id shows the empty-address panel and leaves the old texts in
     * the hidden filled panel.
     */
    private void selAddr(String id, String receivingName, String receivingMobile, String addr) {
        mAddrId = id;
        mFlAddr.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mAddrId)) {
            mClAddrEmpty.setVisibility(View.GONE);
            mClAddrHas.setVisibility(View.VISIBLE);
            setAddrView(receivingName, receivingMobile, addr);
        } else {
            mClAddrEmpty.setVisibility(View.VISIBLE);
            mClAddrHas.setVisibility(View.GONE);
        }
    }

    private void setAddrView(String name, String mobile, String addr) {
        mTvAddrName.setText(name);
        mTvAddrMobile.setText(mobile);
        mTvAddrDetail.setText(addr);
    }

    /**
     * Ignores a null model. Otherwise it writes the current mAddrId into the model, which may be
     * null, so the dialog uses the address chosen at the moment of the tap.
     */
    public void onClickDialog(ResPickUpItemModel model) {
        if (model == null) {
            return;
        }
        model.addrId = mAddrId;
        ExchangeProductDialogFrag.newInstance(model).show(getSupportFragmentManager(),
                "ExchangeProductDialogFrag");
    }

    /**
     * Takes the same path as a null result: an empty address model is passed to selAddr.
     */
    @Override
    public void onGetDefaultAddressFailed(String errMsg) {
        selAddr(null);
    }

    @Override
    public void onGetDefaultAddressSuccess(ResAddrssModel resAddressModel) {
        selAddr(resAddressModel);
    }

    /**
     * After a pick-up succeeds, the list is loaded again from the start on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPickUpSuccess(PickUpSuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelAddr(AddressSelEvent event) {
        // An address picked on the list screen (opened with PARAMS_TYPE_ADDR_LIST_PICK_UP)
        // replaces the one shown.
        selAddr(event.addr);
    }
}
