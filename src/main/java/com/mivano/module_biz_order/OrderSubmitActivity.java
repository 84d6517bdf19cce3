/*
 * Shows an order-confirmation screen for the products passed in through the intent, computes a
 * local cash total, and hands submission to an OrderSubmitContract presenter created lazily in
 * getAppPresenter. The View getters expose the address id, remark, mall-balance switch and product
 * list to the presenter. Its callbacks update the address block, the balance row and the
 * payment-info list. An address can also arrive as an AddressSelEvent over EventBus from the
 * address list screen. After a successful submit, a two-button dialog either pays through
 * PayHelper or cancels, and both PayCancelEvent and PaySuccessEvent close the activity.
 */
package com.mivano.module_biz_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jingbei.guess.sdk.utils.BigDecimalUtil;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitCompletedModel;
import com.mivano.module_baibeibase.model.ResOrderSubmitInfoModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.biz.PayHelper;
import com.mivano.module_baibeibase_biz.event.AddressSelEvent;
import com.mivano.module_baibeibase_biz.event.PayCancelEvent;
import com.mivano.module_baibeibase_biz.event.PaySuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.PayDialogFragment;
import com.mivano.module_baibeibase_biz.ui.adapter.OrderInfoItemAdapter;
import com.mivano.module_baibeibase_biz.ui.adapter.ProductListAdapter;
import com.mivano.module_widget.et.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/order_submit")
public class OrderSubmitActivity extends BaibeiBaseActivity implements OrderSubmitContract.View {

    /**
     * Assigned only in getAppPresenter; onClickSubmit dereferences it directly, so it relies on
     * getAppPresenter having been called before the submit button is pressed.
     */
    OrderSubmitContract.Presenter mPresenter;

    @BindView(R.id.fl_addr)
    FrameLayout mFlAddr;

    @BindView(R.id.cl_addr_empty)
    ConstraintLayout mClAddrEmpty;

    @BindView(R.id.cl_addr_has)
    ConstraintLayout mClAddrHas;

    @BindView(R.id.tv_addr_name)
    TextView mTvAddrName;

    @BindView(R.id.tv_addr_mobile)
    TextView mTvAddrMobile;

    @BindView(R.id.tv_addr_addr_detail)
    TextView mTvAddrDetail;


    @BindView(R.id.rv_product_list)
    RecyclerView mRvProductList;
    ProductListAdapter mAdapterProduct;
    /**
     * Backs the product RecyclerView, since the adapter holds this same list, and
     * getSubmitProuctList returns it as the order contents.
     */
    List<ResProductModel> mListDataProduct = new ArrayList<>();

    @BindView(R.id.rv_product_amount_info)
    RecyclerView mRvPaymentInfoList;
    OrderInfoItemAdapter mAdapterPaymentInfo;
    /**
     * Payment-info rows start as the single locally computed total row and are later replaced
     * wholesale by onGetPaymentInfoSuccess.
     */
    List<OrderDetialInfoItemModel> mListDataPaymentInfo = new ArrayList<>();

    @BindView(R.id.cl_mall_account_all)
    ConstraintLayout mClMallAccountAll;

    @BindView(R.id.tv_balance_mall_account)
    TextView mTvBalanceMallAccount;

    @BindView(R.id.iv_balance_mall_account_sel)
    ImageView mIvBalanceMallAccountSel;

    @BindView(R.id.cet_remark)
    ClearEditText mEtRemark;


    /**
     * Sum of count times minShelfPrice over all products, rebuilt from zero in
     * setDataForOtherView.
     */
    BigDecimal mAmountAll = new BigDecimal("0");

    /**
     * Null or empty means no address has been chosen; it is set only through selAddr and returned
     * by getAddrId.
     */
    String mAddrId;
    ResOrderSubmitInfoModel mOrderSubmitInfoModel;

    boolean isSelMallBalance;//是否使用商城账户

    /**
     * Created on the first payment and reused for any later payment attempt from this screen.
     */
    PayHelper mPayHelper;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created once and cached, so every later call and onClickSubmit use the same presenter
        // instance.
        if (mPresenter == null) {
            mPresenter = new OrderSubmitPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the three @Subscribe handlers receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        initRvForProductList();
        initRvForPaymentInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRvForProductList() {
        mAdapterProduct = new ProductListAdapter(mListDataProduct);
        mAdapterProduct.setType(3);
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvProductList.setLayoutManager(linearLayoutManager);
        mRvProductList.setAdapter(mAdapterProduct);
    }

    private void initRvForPaymentInfo() {
        mAdapterPaymentInfo = new OrderInfoItemAdapter(mListDataPaymentInfo);
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPaymentInfoList.setLayoutManager(linearLayoutManager);
        mRvPaymentInfoList.setAdapter(mAdapterPaymentInfo);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // The launching intent must carry a "productList" parcelable list, because a missing extra
        // yields null and addAll throws. This relies on initView having already created
        // mAdapterProduct.
        ArrayList<ResProductModel> listProduct = getIntent().getParcelableArrayListExtra("productList");
        mListDataProduct.addAll(listProduct);
        mAdapterProduct.setDatas(mListDataProduct);
        setDataForOtherView();
    }

    private void setDataForOtherView() {
        // Reset to zero first, so the sum never includes a total from an earlier run.
        mAmountAll = new BigDecimal("0");
        for (int i = 0; i < mListDataProduct.size(); i++) {
            ResProductModel product = mListDataProduct.get(i);
            // Each product adds count × minShelfPrice to the running total. For example, counts 2
            // and 1 at prices 9.90 and 5 add 19.80 and 5, giving 24.80.
            mAmountAll = BigDecimalUtil.add(mAmountAll, BigDecimalUtil.multiply(new BigDecimal(product.count), new BigDecimal(product.minShelfPrice)), 2);
        }
        // Appends one row with the total prefixed by ￥. It is shown through the adapter that
        // already holds this list until the presenter's payment info replaces it.
        mListDataPaymentInfo.add(new OrderDetialInfoItemModel(OrderDetialInfoItemModel.ID_ORDER_SUBMIT_INFO, "现金合计", "￥" + mAmountAll));
    }

    @OnClick(R.id.fl_addr)
    public void onClickAddr() {
        // Opens the address list tagged with PARAMS_TYPE_ADDR_LIST_ORDER_SUBMIT. The chosen address
        // is applied in onEventSelAddr.
        AppRouter.routeToMyAddrList(this, AppRouter.PARAMS_TYPE_ADDR_LIST_ORDER_SUBMIT);
    }

    @OnClick(R.id.cl_mall_account_all)
    public void onClickMallAccountAll() {
        // Flips the choice on each tap. The check icon's selected state mirrors it, and
        // getMallAccountSwitch reports it at submit time.
        isSelMallBalance = !isSelMallBalance;
        mIvBalanceMallAccountSel.setSelected(isSelMallBalance);
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        mPresenter.submit();
    }

    @Override
    public String getAddrId() {
        return mAddrId;
    }

    @Override
    public String getRemark() {
        // Returns the remark exactly as typed, without trimming, so it is an empty string when
        // nothing was entered.
        return mEtRemark.getText().toString();
    }

    @Override
    public boolean getMallAccountSwitch() {
        return isSelMallBalance;
    }

    @Override
    public List<ResProductModel> getSubmitProuctList() {
        // Hands out the live list itself, not a copy.
        return mListDataProduct;
    }

    @Override
    public void onGetOrderSubmitInfoSuccess(ResOrderSubmitInfoModel model) {
        mOrderSubmitInfoModel = model;
        // The mall-balance row is shown only when the model allows it, with the balance formatted
        // by FormatUtils into the label.
        if (!model.isShowMallBalance()) {
            mClMallAccountAll.setVisibility(View.GONE);
        } else {
            mClMallAccountAll.setVisibility(View.VISIBLE);
            mTvBalanceMallAccount.setText(String.format("使用商城余额支付(余额：%s)", FormatUtils.formatAmount(model.mallBalance)));
        }
    }

    @Override
    public void onGetOrderSubmitInfoFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetAddrSuccess(String addrId, String receivingName, String receivingMobile, String address) {
        // Takes the same path as a manual pick, so an empty addrId shows the empty-address
        // placeholder.
        selAddr(addrId, receivingName, receivingMobile, address);
    }

    @Override
    public void onGetPaymentInfoSuccess(List<OrderDetialInfoItemModel> list) {
        // Clears before adding, so the locally computed total row is replaced rather than
        // duplicated.
        mListDataPaymentInfo.clear();
        mListDataPaymentInfo.addAll(list);
        mAdapterPaymentInfo.setDatas(mListDataPaymentInfo);
    }

    @Override
    public void onSubmitSuccess(final ResOrderSubmitCompletedModel model) {
        // Asks whether to pay now. The left button opens the all-orders list and posts
        // PayCancelEvent, which this activity also receives, so it finishes itself. The right
        // button starts payment for the created order.
        CommonDailog1.Common1DialogModel<String> dialogModel = new CommonDailog1.Common1DialogModel<>();
        dialogModel.txtTitle = "订单已接收，确认支付？";
        dialogModel.t = "请在30分钟内确认支付，\n过期将取消订单";
        dialogModel.txtBottomRight = "确认支付";
        DialogShowUtils.showDialogTwoBtn(OrderSubmitActivity.this, dialogModel, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View view) {//左侧
                AppRouter.routeToMyOrderList(OrderSubmitActivity.this, AppRouter.PARAMS_TYPE_ORDER_LIST_ALL);
                EventBus.getDefault().post(new PayCancelEvent());
            }
        }, new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View view) {//右侧
                pay(model);
            }
        });
    }

    @Override
    public void onSubmitFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubmitFailedBalanceInsufficient(String msg) {
        // Shown as a one-button dialog rather than a toast, unlike the other submit failures.
        DialogShowUtils.showDialogOneBtn(this, msg);
    }

    /**
     * The parameter shadows the field, hence this.mAddrId. The address block becomes visible in
     * both branches; whether the id is null or empty decides only which inner layout shows.
     */
    private void selAddr(String mAddrId, String receivingName, String receivingMobile, String addrDetail) {
        this.mAddrId = mAddrId;
        mFlAddr.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mAddrId)) {
            mClAddrEmpty.setVisibility(View.VISIBLE);
            mClAddrHas.setVisibility(View.GONE);
        } else {
            mClAddrEmpty.setVisibility(View.GONE);
            mClAddrHas.setVisibility(View.VISIBLE);
            setAddrView(receivingName, receivingMobile, addrDetail);
        }
    }

    private void setAddrView(String receivingName, String receivingMobile, String addrDetail) {
        mTvAddrName.setText(receivingName);
        mTvAddrMobile.setText(receivingMobile);
        mTvAddrDetail.setText(addrDetail);
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayCancel(PayCancelEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(PaySuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelAddr(AddressSelEvent event) {
        ResAddrssModel addr = event.addr;
        // Joins province, city, area and street address with no separator, and a null part would
        // appear as the text "null".
        String addressAll = addr.getProvince() + addr.getCity() + addr.getArea() + addr.getReceivingAddress();
        selAddr(addr.getId(), addr.getReceivingName(), addr.getReceivingMobile(), addressAll);
    }

    private void pay(ResOrderSubmitCompletedModel model) {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper(this);
        }
        // The amount is passed as a string. FROM_SHOP_CART tags where the payment came from.
        mPayHelper.pay(model.orderNo, model.actualAmount + "", PayDialogFragment.FROM_SHOP_CART);
    }
}
