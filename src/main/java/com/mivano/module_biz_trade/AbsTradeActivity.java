/*
 * Shared buy and sell trading page with two tabs. The delist panel lists the other side's listings
 * for the chosen product. The listing panel takes a price, count and anonymity choice and submits
 * them through ListingContract.Presenter. Subclasses supply only getTradeDirection. selectProduct
 * is the hub: it resets per-product state, asks the presenter for listing info and restarts the
 * paged listing query, whose results come back through the IPageView callbacks. initView must
 * create the adapters, page observable and presenter before initDataInner can call selectProduct.
 * Delist-success and timeout events restart the list query.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baibei.basic.IPageView;
import com.baibei.quotation.QuotationManager;
import com.baibei.sdk.ApiException;
import com.mivano.module_baibeibase.biz.DialogShowBizHelper;
import com.mivano.module_baibeibase.http.ApiConstant;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResTradeHoldModel;
import com.mivano.module_baibeibase.model.ResTradeListingInfoModel;
import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.observable.BaibeiPageDataObservable;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase_biz.event.TradeDelistBuySuccessEvent;
import com.mivano.module_baibeibase_biz.event.TradeInfoTimeoutEvent;
import com.mivano.module_baibeibase_biz.presenter.trade.ListingContract;
import com.mivano.module_baibeibase_biz.presenter.trade.ListingPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.adapter.TradeCodeAdapter;
import com.mivano.module_baibeibase_biz.ui.helper.MarketTxtColorHelper;
import com.mivano.module_biz_trade.adapter.ListingListAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买入 / 卖出页（BuyActivityV2、SellActivityV2 只给出方向）。"index" 0：摘牌，列出该产品对方方向的挂牌，点击去摘牌；
 * 1：挂牌，ListingPresenterImpl 提交价格、数量、是否匿名，最新价随行情推送更新。产品从 TradeCodeAdapter 列表里选，
 * 没带产品进来时选第一个。
 */
public abstract class AbsTradeActivity extends BaibeiBaseActivity implements ListingContract.View,
        IPageView<ResTradeListingItemModel>, LoadMoreAdapter.OnLoadListener {
    /**
     * Static, so every trade page in the process shares the last quotation URL that was connected.
     */
    private static String sQuoteUrl;

    @BindView(R2.id.tb)
    XTitleBar mTitleBar;
    @BindView(R2.id.tv_tab_delist)
    TextView mTvTabDelist;
    @BindView(R2.id.tv_tab_listing)
    TextView mTvTabListing;
    @BindView(R2.id.tv_product)
    TextView mTvProduct;
    @BindView(R2.id.tv_price_news)
    TextView mTvPriceNews;
    @BindView(R2.id.rv_code)
    RecyclerView mRvCode;
    @BindView(R2.id.ll_delist)
    LinearLayout mLlDelist;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fl_empty_all)
    FrameLayout mFlEmpty;
    @BindView(R2.id.ll_listing)
    LinearLayout mLlListing;
    @BindView(R2.id.et_price)
    EditText mEtPrice;
    @BindView(R2.id.et_count)
    EditText mEtCount;
    @BindView(R2.id.cb_anonymous)
    CheckBox mCbAnonymous;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Selects the product for both the listing info request and the paged list query; it stays
     * null until a product is chosen.
     */
    String mProductTradeNo;
    String mProductName;
    /**
     * Cleared on every product change and set again by onGetListingInfoSuccess; the presenter
     * reads it through getReqModel, so it is null while the new product's info is loading.
     */
    ResTradeListingInfoModel mReqModel;
    ListingContract.Presenter mPresenter;
    TradeCodeAdapter<ResTradeHoldModel> mCodeAdapter;
    ListingListAdapter mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    /**
     * Its onCreateObserver reads mProductTradeNo on every query, so a start after selectProduct
     * fetches the newly chosen product.
     */
    BaibeiPageDataObservable<ResTradeListingItemModel> mPageObservable;
    /**
     * Kept so onDestroy can dispose the product list request if it is still running.
     */
    Disposable mCodeDisposable;

    /**
     * "buy" / "sell"
     */
    @Override
    public abstract String getTradeDirection();

    /**
     * 行情连接：由当前 API 地址得出 ws(s)://host:port/quotation，地址变了才重连
     */
    static void connectQuotation() {
        // Uses the local debug base URL when sIsApiUrlLocalDebug is set, otherwise the normal API
        // base.
        String base = ApiConstant.sIsApiUrlLocalDebug ? ApiConstant.API_BASE_URL_LOCAL : ApiConstant.API_BASE_URL;
        String url = base.replaceFirst("^http", "ws") + "quotation";
        // connect is called again only when the derived URL differs from the last one, for example
        // after the debug flag changes; opening another trade page with the same base does not
        // reconnect.
        if (!url.equals(sQuoteUrl)) {
            sQuoteUrl = url;
            QuotationManager.getInstance().connect(url);
        }
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_trade_buy_sell;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy, because the @Subscribe methods below receive events
        // only while the page is registered.
        EventBus.getDefault().register(this);
        connectQuotation();
        // Any direction other than "buy" is labelled as sell.
        String title = "buy".equals(getTradeDirection()) ? "买入" : "卖出";
        mTitleBar.setTextCentent(title);
        mTvTabDelist.setText("摘牌" + title);
        mTvTabListing.setText("挂牌" + title);
        mTvSubmit.setText("挂牌" + title);
        // The "index" extra defaults to 0, the delist tab; any value other than 0 or 1 hides both
        // panels.
        showTab(getIntent().getIntExtra("index", 0));

        mCodeAdapter = new TradeCodeAdapter<>(new ArrayList<>());
        // Items are cast to ResTradeHoldModel, so the list passed to mCodeAdapter.setDatas must
        // hold that type; tapping one makes it the current product.
        mCodeAdapter.setItemClickListener((position, type, item) -> {
            ResTradeHoldModel model = (ResTradeHoldModel) item;
            selectProduct(model.productTradeNo, model.productName);
            return true;
        });
        mRvCode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvCode.setAdapter(mCodeAdapter);

        mAdapter = new ListingListAdapter(new ArrayList<>());
        // LoadMoreAdapter wraps mAdapter to add paging, and this page is its load listener,
        // forwarding onLoadMore to mPageObservable.loadMore.
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        mLoadMoreAdapter.setOnLoadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mLoadMoreAdapter);
        // 对方方向的挂牌：买入页列卖单，卖出页列买单
        mPageObservable = new BaibeiPageDataObservable<ResTradeListingItemModel>(this) {
            @Override
            protected Observable<List<ResTradeListingItemModel>> onCreateObserver(int page) {
                // Queries the other side (a buy page asks for sell listings and a sell page for
                // buy listings), 20 per page, with the page number sent as a string.
                String other = "buy".equals(getTradeDirection()) ? "sell" : "buy";
                return BaibeiApi.getInstance().getTradeApi().getListingList(other, mProductTradeNo, "20", page + "");
            }
        };
        // Created last in initView so that selectProduct, which uses both mPresenter and
        // mPageObservable, can run from initDataInner.
        mPresenter = new ListingPresenterImpl(this);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // A product passed in by the caller is selected at once, before the product list arrives.
        String productTradeNo = getIntent().getStringExtra("productTradeNo");
        if (!TextUtils.isEmpty(productTradeNo)) {
            selectProduct(productTradeNo, getIntent().getStringExtra("productName"));
        }
        mCodeDisposable = BaibeiApi.getInstance().getTradeApi().getTradeProductList(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mCodeAdapter.setDatas(list);
                    // Falls back to the first product only when none was passed in; an empty list
                    // leaves nothing selected, so neither info nor listings are requested.
                    if (TextUtils.isEmpty(mProductTradeNo) && !list.isEmpty()) {
                        selectProduct(list.get(0).productTradeNo, list.get(0).productName);
                    }
                }, e -> {
                    // A token-expired API error opens the login dialog; other API errors show
                    // their own message, and any other failure shows a generic network message.
                    if (e instanceof ApiException && ApiStateCode.TOKEN_EXPIRED.equals(((ApiException) e).getCode())) {
                        DialogShowBizHelper.showLoginDailog(this);
                    } else {
                        Toast.makeText(this, e instanceof ApiException ? e.getMessage() : "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the presenter, the EventBus registration and the product list request together
        // when the page goes away.
        mPresenter.destroy();
        // The null check covers a destroy that happens before initDataInner has started the
        // request.
        if (mCodeDisposable != null) mCodeDisposable.dispose();
    }

    /**
     * Index 0 shows the delist panel and 1 the listing panel; the active tab text gets the first
     * color and the other tab gets the grey one.
     */
    void showTab(int index) {
        mLlDelist.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mLlListing.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mTvTabDelist.setTextColor(index == 0 ? 0xFF3092FF : 0xFF666666);
        mTvTabListing.setTextColor(index == 1 ? 0xFF3092FF : 0xFF666666);
    }

    void selectProduct(String productTradeNo, String productName) {
        mProductTradeNo = productTradeNo;
        mProductName = productName;
        // Dropping the old info model keeps a listing from being submitted with the previous
        // product's data before the new info arrives.
        mReqModel = null;
        // Without a name, only the trade number is shown; with name N and number 001 it reads
        // N（001）.
        mTvProduct.setText(TextUtils.isEmpty(productName) ? productTradeNo : String.format("%s（%s）", productName, productTradeNo));
        mTvPriceNews.setText("");
        // The price is cleared so that onGetListingInfoSuccess refills it with the new product's
        // last price.
        mEtPrice.setText("");
        // Hides the product picker once a product is chosen.
        mRvCode.setVisibility(View.GONE);
        // Both requests read mProductTradeNo, so the field must be assigned above before these
        // calls.
        mPresenter.getListingInfo();
        mPageObservable.start();
    }

    @OnClick(R2.id.tv_tab_delist)
    public void onClickTabDelist() {
        showTab(0);
    }

    @OnClick(R2.id.tv_tab_listing)
    public void onClickTabListing() {
        showTab(1);
    }

    @OnClick(R2.id.ll_product)
    public void onClickProduct() {
        // Tapping the product header toggles the picker list.
        mRvCode.setVisibility(mRvCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit() {
        // Checks and confirmation are left to the presenter; the listing is sent only after the
        // user confirms in onShowTradeTipDialog.
        mPresenter.preTradeListing();
    }

    // ----------- ListingContract.View --------------
    @Override
    public String getListingInfoType() {
        // Listing info uses this page's own direction, while the list query uses the other side.
        return getTradeDirection();
    }

    @Override
    public String getProductTradeNo() {
        return mProductTradeNo;
    }

    @Override
    public void onGetListingInfoFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetListingInfoSuccess(ResTradeListingInfoModel model) {
        mReqModel = model;
        // The name from the server replaces the one from the intent or picker, and the header is
        // rewritten with it.
        mProductName = model.productName;
        mTvProduct.setText(String.format("%s（%s）", model.productName, model.productTradeNo));
        setViewAboutWsPush(model);
        // Fills the price only when the field is empty, so a price the user has already typed is
        // kept.
        if (TextUtils.isEmpty(mEtPrice.getText())) {
            mEtPrice.setText(model.lastPrice);
        }
    }

    @Override
    public ResTradeListingInfoModel getReqModel() {
        return mReqModel;
    }

    @Override
    public String getCount() {
        // The count and price are trimmed before the presenter reads them, so spaces alone read as
        // empty.
        return mEtCount.getText().toString().trim();
    }

    @Override
    public String getPrice() {
        return mEtPrice.getText().toString().trim();
    }

    @Override
    public boolean isAnonymous() {
        return mCbAnonymous.isChecked();
    }

    @Override
    public void onTradeFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowTradeTipDialog(String tip) {
        CommonDailog1.Common1DialogModel<String> model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = "挂牌确认";
        model.t = tip;
        // START gravity aligns the tip text to the start edge of the dialog.
        model.gravity = Gravity.START;
        DialogShowUtils.showDialogTwoBtn(this, model, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View v) {
                // Only the confirm button sends the listing request.
                mPresenter.tradeListing();
            }
        });
    }

    @Override
    public void onTradeSellSuccess() {
        Toast.makeText(this, "挂牌成功", Toast.LENGTH_SHORT).show();
        // Clears only the count; the price and the anonymous choice stay for the next listing.
        mEtCount.setText("");
    }

    @Override
    public void setViewAboutWsPush(ResTradeListingInfoModel model) {
        // Shows the last price, the formatted change and the change rate separated by two spaces,
        // colored by updown through MarketTxtColorHelper; onGetListingInfoSuccess also calls it,
        // so the line is filled as soon as the info loads.
        mTvPriceNews.setText(String.format("%s  %s  %s", model.lastPrice, MarketTxtColorHelper.handleUpDownDate(model.updown), model.updownRate));
        mTvPriceNews.setTextColor(MarketTxtColorHelper.getColor1(model.updown));
    }

    // ----------- 对方挂牌列表 --------------
    @Override
    public void onLoadMore() {
        // Asks the page observable for the next page of the current product's listings.
        mPageObservable.loadMore();
    }

    @Override
    public void onNoMoreData() {
        // Hides the footer once the observable reports that there is no further page.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onEmptyData(String msg) {
        // Clears the adapter as well, so no rows from the previous product stay behind the empty
        // view.
        mAdapter.setDatas(new ArrayList<>());
        mFlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadData(List<ResTradeListingItemModel> list) {
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Shows the delivered list and re-enables the load-more footer for the next page.
        mAdapter.setDatas(list);
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onLoginExpired() {
        DialogShowBizHelper.showLoginDailog(this);
    }

    @Override
    public void onRetry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeDelist(TradeDelistBuySuccessEvent event) {
        // A successful delist changes the other side's listings, so the list is queried again for
        // the current product.
        mPageObservable.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTradeInfoTimeout(TradeInfoTimeoutEvent event) {
        // A trade info timeout also restarts the list query, so stale listings are replaced.
        mPageObservable.start();
    }
}
