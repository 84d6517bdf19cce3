/*
 * Runs the shopping cart tab. The presenter's results fill mListData with on-shelf items first and
 * invalid ones after, and ShopCartAdapter renders the list, calling refreshBottom after every
 * toggle. The isEdit flag is kept both here and in the adapter. It switches the bottom bar between
 * settling (total and count) and collect/delete, and it decides which selection flag the toggles
 * write. The selection is exposed through getSubmitProducts, getSelList and getIds. The cart
 * reloads on pull-to-refresh, on a RefreshShopCartEvent, when the tab is shown again, and after a
 * delete, a move to collection or a check that found invalid items.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.baibeiyaoshenmall.adapter.ShopCartAdapter;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonListDailog2;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase_biz.event.RefreshShopCartEvent;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.widget.dialog.ProductListDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车 tab：在架商品勾选后结算，失效商品排在后面；编辑模式下勾选的商品可删除、移入收藏
 */
public class ShopCartFragment extends BaibeiBaseFragment implements ShopCartContract.View {
    @BindView(R.id.cl_main)
    ConstraintLayout mClMain;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_all)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_sel_all)
    ImageView mIvSelAll;
    @BindView(R.id.tv_amount_all)
    TextView mTvAmountAll;
    @BindView(R.id.tv_settlement)
    TextView mTvSettlement;
    @BindView(R.id.tv_join_collect)
    TextView mTvJoinCollect;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    /**
     * Created lazily in getAppPresenter and reused afterwards.
     */
    ShopCartContract.Presenter mPresenter;
    ShopCartAdapter mAdapter;
    /**
     * The single list shared with the adapter: on-shelf items first, then invalid ones, as
     * refilled by onGetShopCartListSuccess.
     */
    List<ResProductModel> mListData = new ArrayList<>();
    /**
     * Mirrors the adapter's mode, and onClickEdit always changes both together.
     */
    boolean isEdit;

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new ShopCartPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_shop_cart;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so event delivery follows the view's
        // lifetime.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getAppPresenter().start());
        // Passing refreshBottom as the callback keeps the select-all icon, total and count in step
        // with every row toggle.
        mAdapter = new ShopCartAdapter(mListData, this::refreshBottom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Runs once with the list still empty, so the bar shows a total of 0.00 and a count of 0
        // before any data arrives.
        refreshBottom();
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 切回购物车 tab 时重新加载（下单后商品已移出购物车）
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInLifecycle()) getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshShopCartEvent event) {
        // Delivered on the main thread, so the presenter is started on the main thread.
        getAppPresenter().start();
    }

    @Override
    public boolean onHandleBack(String requestCode) {
        return false;
    }

    // ---------- 勾选与合计 ----------

    private boolean isAllSel() {
        // True only when at least one selectable item exists and every selectable item is
        // selected. An empty cart, or a cart holding only invalid items in normal mode, gives
        // false, and the select-all icon stays off.
        boolean any = false;
        for (ResProductModel item : mListData) {
            if (!mAdapter.isSelectable(item)) continue;
            if (!mAdapter.isSel(item)) return false;
            any = true;
        }
        return any;
    }

    void refreshBottom() {
        mIvSelAll.setSelected(isAllSel());
        mTvEdit.setText(isEdit ? R.string.shop_edit_done : R.string.shop_edit);
        mTvAmountAll.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mTvSettlement.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mTvJoinCollect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The total covers exactly the items getSubmitProducts returns, so in edit mode it still
        // reflects the normal-mode selection while its text is hidden.
        BigDecimal amount = BigDecimal.ZERO;
        List<ResProductModel> products = getSubmitProducts();
        for (ResProductModel item : products) {
            try {
                // Adds price times count; a price of 12.5 with a count of 3 adds 37.5. An item
                // whose price or count cannot be converted is left out instead of breaking the
                // whole total.
                amount = amount.add(new BigDecimal(item.minShelfPrice).multiply(new BigDecimal(item.count)));
            } catch (RuntimeException ignored) {
            }
        }
        // Rounded half up to two places, so 37.5 shows as 37.50 and 0.005 as 0.01.
        mTvAmountAll.setText(getString(R.string.shop_amount_all, amount.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        // The count is the number of products, not the sum of their quantities.
        mTvSettlement.setText(getString(R.string.shop_settlement, products.size()));
    }

    private void hideRefreshLayout() {
        // Only stops the indicator when a refresh is running, so loads started without a pull
        // leave it alone.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    // ---------- 点击 ----------

    @OnClick(R.id.tv_edit)
    public void onClickEdit() {
        // Switching modes clears neither selection flag, so each mode's choices survive a round
        // trip through the other mode.
        isEdit = !isEdit;
        mAdapter.setEdit(isEdit);
        refreshBottom();
    }

    /**
     * 全选 / 取消全选当前模式下可勾选的商品
     */
    @OnClick({R.id.iv_sel_all, R.id.tv_sel_all})
    public void onClickSelAll() {
        // If everything selectable is already selected this clears the selection, otherwise it
        // selects all. setSel runs on every item, but in normal mode off-shelf items never become
        // selected.
        boolean sel = !isAllSel();
        for (ResProductModel item : mListData) mAdapter.setSel(item, sel);
        mAdapter.notifyDataSetChanged();
        refreshBottom();
    }

    @OnClick(R.id.tv_settlement)
    public void onClickSettlement() {
        mPresenter.submitProductsToCheck();
    }

    @OnClick(R.id.tv_join_collect)
    public void onClickJoinCollect() {
        mPresenter.addCollect();
    }

    @OnClick(R.id.tv_delete)
    public void onClickDelete() {
        mPresenter.removeProduct();
    }

    @OnClick(R.id.tv_buy)
    public void onClickBuy() {
        // Sends the user to the main screen's home tab.
        AppRouter.routeToMain(getActivity(), AppRouter.PARAMS_TYPE_MAIN_HOME);
    }

    // ---------- mvp ----------

    /**
     * 结算的商品：新建的列表，检查时可从中剔除失效商品
     */
    @Override
    public List<ResProductModel> getSubmitProducts() {
        // Reads isSelNormal whatever the current mode is, and checks shelf status again so a stale
        // flag on an invalid item is ignored.
        List<ResProductModel> list = new ArrayList<>();
        for (ResProductModel item : mListData) {
            if (item.isSelNormal && ShopCartAdapter.isOnShelf(item)) list.add(item);
        }
        return list;
    }

    @Override
    public List<ResProductModel> getSelList() {
        // The edit-mode selection in list order, invalid items included.
        List<ResProductModel> list = new ArrayList<>();
        for (ResProductModel item : mListData) {
            if (item.isSelEdit) list.add(item);
        }
        return list;
    }

    @Override
    public String getIds() {
        List<String> ids = new ArrayList<>();
        for (ResProductModel item : getSelList()) ids.add(item.id);
        // Ids are joined with commas, so ids 11 and 12 give "11,12".
        return TextUtils.join(",", ids);
    }

    @Override
    public void onGetShopCartListSuccess(List<ResProductModel> listDataNormal, List<ResProductModel> listDataInvalid) {
        hideRefreshLayout();
        // Order matters: on-shelf items first, then invalid ones. Either list may be null and is
        // then skipped.
        mListData.clear();
        if (listDataNormal != null) mListData.addAll(listDataNormal);
        if (listDataInvalid != null) mListData.addAll(listDataInvalid);
        mAdapter.setDatas(mListData);
        if (mListData.isEmpty()) {
            // An empty cart shows the empty view; refreshBottom below still runs, so the bar shows
            // zero.
            onGetShopCartListNoData();
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        refreshBottom();
    }

    @Override
    public void onGetShopCartListNoData() {
        mLlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetShopCartListFailed(String msg) {
        hideRefreshLayout();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeProductSuccess() {
        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        // Reloads the cart so the deleted items disappear from the list.
        getAppPresenter().start();
    }

    @Override
    public void removeProductFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddCollectSuccess() {
        Toast.makeText(getContext(), "已移入收藏", Toast.LENGTH_SHORT).show();
        // Reloads the cart after the move, as after a delete.
        getAppPresenter().start();
    }

    @Override
    public void onAddCollectFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckSuccess(List<ResProductModel> validProducts) {
        // The valid products are copied into a new ArrayList before routing to order submission.
        AppRouter.routeToOrderOrderSubmit(getActivity(), new ArrayList<>(validProducts));
    }

    /**
     * 列出失效的商品；还有可买的商品时“继续购买”只提交这些
     */
    @Override
    public void onCheckSuccessHasInvalidProduct(List<ResProductModel> lvalid, List<ResProductModel> lInvalid) {
        CommonListDailog2.CommonListDailogModel<List<ResProductModel>> model = new CommonListDailog2.CommonListDailogModel<>();
        model.t = lInvalid;
        model.txtTitle = "以下商品不支持购买";
        // The button text depends on whether anything is still buyable: with nothing left it only
        // acknowledges, otherwise it offers to continue with the valid items.
        model.txtBottom = lvalid.isEmpty() ? "知道了" : "继续购买";
        ProductListDialog dialog = new ProductListDialog(getActivity());
        dialog.setDialogBtnClickListener(new IDialogBtnClickListener<List<ResProductModel>>() {
            @Override
            public void onClickListener(View v) {
                // With no valid products the click does nothing here.
                if (!lvalid.isEmpty()) onCheckSuccess(lvalid);
            }
        });
        dialog.showOnUI(model);
        // The cart reloads right away, while the dialog is still showing.
        getAppPresenter().start();
    }

    @Override
    public void onCheckFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
