/*
 * Shows the detail screen for one order. The order id comes from the launching intent, and the
 * detail presenter reports results through the onGet...Success and onGet...Failed callbacks, which
 * fill the address, status, product, payment and order-info sections. The loaded model in mModel
 * drives the rest: its status picks the background, the pay-wait banner and countdown, and the
 * bottom button labels, and the click handlers switch on the same status strings to cancel, pay,
 * confirm receipt or delete. Every reload goes through getAppPresenter().start(), triggered by
 * pull-to-refresh, the end of the countdown, EventBus events or a confirmed receipt.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rae.swift.Rx;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResOrderDetailModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.biz.PayHelper;
import com.mivano.module_baibeibase_biz.event.OrderAfterSaleSuccess;
import com.mivano.module_baibeibase_biz.event.OrderCancelSuccessEvent;
import com.mivano.module_baibeibase_biz.event.OrderReceiverConfirmEvent;
import com.mivano.module_baibeibase_biz.event.OrderRemoveSuccessEvent;
import com.mivano.module_baibeibase_biz.event.PaySuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderDetailContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderDetailPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderReceiverContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderReceiverPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderRemoveContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderRemovePresenterImpl;
import com.mivano.module_baibeibase_biz.ui.PayDialogFragment;
import com.mivano.module_baibeibase_biz.ui.adapter.OrderInfoItemAdapter;
import com.mivano.module_baibeibase_biz.ui.adapter.ProductListAdapter;
import com.mivano.module_baibeibase_biz.ui.widget.dialog.OrderCancelReasonListDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @descrption 订单详情
 */
@Route(path = "/my/order_detail")
public class OrderDetailActivity extends BaibeiBaseActivity implements OrderDetailContract.View, OrderReceiverContract.View,
        OrderRemoveContract.View {

    /**
     * Read from the "orderId" intent extra in initDataInner; getOrderId and getOrderNo both return
     * this same value.
     */
    String mOrderId;

    /**
     * Created lazily in getAppPresenter; the other two presenters are created only when their
     * confirmation dialog is first accepted.
     */
    OrderDetailContract.Presenter mPresenter;
    OrderReceiverContract.Presenter mPresenterRec;
    OrderRemoveContract.Presenter mPresenterRemove;

    /**
     * Null until the first successful detail load, so every click handler returns early until
     * then.
     */
    ResOrderDetailModel mModel;
    //待付款倒计时
    CountDownTimer mCountDownTimer;

    @BindView(R2.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R2.id.iv_bg)
    ImageView mIvBg;//背景，根据订单状态变化

    @BindView(R2.id.tv_status)
    TextView mTvStatus;

    @BindView(R2.id.tv_amount_pay_wait)
    TextView mTvAmountPayWait;

    @BindView(R2.id.tv_time_pay_wait)
    TextView mTvTimePayWait;//待付款时显示剩余时间

    @BindView(R2.id.tv_addr_name)
    TextView mTvAddrName;

    @BindView(R2.id.tv_addr_mobile)
    TextView mTvAddrMobile;

    @BindView(R2.id.tv_addr_addr_detail)
    TextView mTvAddrDetail;

    @BindView(R2.id.rv)
    RecyclerView mRvProduct;
    @BindView(R2.id.rv_payment_info)
    RecyclerView mRvPaymentInfo;
    @BindView(R2.id.rv_order_info)
    RecyclerView mRvOrderInfo;

    /**
     * These lists are cleared and refilled in place and then passed back to the same adapters
     * through setDatas.
     */
    List<OrderDetialInfoItemModel> mListDataOrderInfoItem = new ArrayList<>();
    List<OrderDetialInfoItemModel> mListDataPaymentInfoItem = new ArrayList<>();
    List<ResProductModel> mListDatsProductList = new ArrayList<>();


    //售后按钮
    @BindView(R2.id.tv_btn_left0)
    TextView mTvBottomBtnLeft0;

    //待付款取消订单
    @BindView(R2.id.tv_btn_left)
    TextView mTvBottomBtnLeft;

    //待付款去支付，待发货取消订单，已发货确认收货，已完成/已取消删除订单
    @BindView(R2.id.tv_btn_right)
    TextView mTvBottomBtnRight;

    OrderInfoItemAdapter mAdapterOrderInfoItem;
    OrderInfoItemAdapter mAdapterPaymentInfoItem;
    ProductListAdapter mAdapterProductList;

    PayHelper mPayHelper;
    OrderCancelReasonListDialogHelper mCancelOrderDialogHelper;

    /**
     * Lazily creates the detail presenter once and reuses that instance for every reload, so it
     * never returns null despite the annotation.
     */
    @Override
    @Nullable
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new OrderDetailPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner started here is stopped only by hideRefreshLayout, which runs in the detail
        // success and failure callbacks; the list callbacks leave it alone.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                getAppPresenter().start();
            }

        });

        mAdapterOrderInfoItem = new OrderInfoItemAdapter(mListDataOrderInfoItem);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvOrderInfo.setLayoutManager(manager);
        mRvOrderInfo.setAdapter(mAdapterOrderInfoItem);

        mAdapterPaymentInfoItem = new OrderInfoItemAdapter(mListDataPaymentInfoItem);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPaymentInfo.setLayoutManager(manager1);
        mRvPaymentInfo.setAdapter(mAdapterPaymentInfoItem);

        mAdapterProductList = new ProductListAdapter(mListDatsProductList);
        // Sets the type value 5 on the product list adapter before it is attached.
        mAdapterProductList.setType(5);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvProduct.setLayoutManager(manager2);
        mRvProduct.setAdapter(mAdapterProductList);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Registers for the pay, cancel and after-sale events handled below; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("orderId");
        // An empty string matches no case, so both bottom buttons start hidden. Passing null here
        // would throw in the switch.
        initBtnByState("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the timer so its onFinish cannot call start() after the activity is gone.
        cancelCountDown();
    }

    /**
     * 售后按钮
     */
    @OnClick(R2.id.tv_btn_left0)
    public void onClickBottomLeftBtn0() {
        // Repeats the enabled check that onGetOrderDetailInfoSuccess applies to the button, and
        // uses only the first product of the order.
        if (mModel == null || Rx.isEmpty(mModel.productList) || !mModel.isEnableForAfterSaleStatus()) {
            return;
        }
        ResProductModel product = mModel.productList.get(0);
        AppRouter.routeToMyAfterSaleMethod(this, mModel.orderNo, product);
    }

    /**
     * 根据订单状态，执行左侧按钮功能
     */
    @OnClick(R2.id.tv_btn_left)
    public void onClickBottomLeftBtn() {
        if (mModel == null) {
            return;
        }
        switch (mModel.status) {
            //待付款
            case "wait":
                onClickCancelOrder();
                break;
            //已发货
            case "deliveryed":
                onClickToExpress();
                break;
            //已完成
            case "completed":
                onClickToExpress();
                break;
        }
    }

    /**
     * 根据订单状态，执行功能
     */
    @OnClick(R2.id.tv_btn_right)
    public void onClickBottomRightBtn() {
        if (mModel == null) {
            return;
        }
        switch (mModel.status) {
            //待付款
            case "wait":
                onClickToPay();
                break;
            //待发货
            case "undelivery":
                // Mirrors the label rule in initBtnByState: while a refund status text is present
                // the button is hidden and a click does nothing.
                if (TextUtils.isEmpty(mModel.refundStatusText)) {
                    onClickCancelOrder();
                }
                break;
            //已发货
            case "deliveryed":
                onClickConfirmOrder();
                break;
            //已完成
            case "completed":
                onClickRemoveOrder();
                break;
            //交易取消
            case "cancel":
                onClickRemoveOrder();
                break;
        }
    }

    /**
     * Only "wait" shows the left button. "undelivery" shows the right button (cancel) only while
     * refundStatusText is empty, and any status not listed hides both buttons.
     * The status must not be null, because a switch on a null String throws NullPointerException.
     */
    private void initBtnByState(String status) {
        String txtLeft = "";
        String txtRight = "";
        switch (status) {
            //待付款
            case "wait":
                txtLeft = "取消订单";
                txtRight = "去支付";
                break;
            //待发货
            case "undelivery":
                txtLeft = "";
                txtRight = TextUtils.isEmpty(mModel.refundStatusText) ? "取消订单" : "";
                break;
            //已发货
            case "deliveryed":
                txtLeft = "";
                txtRight = "确认收货";
                break;
            //已完成
            case "completed":
                txtLeft = "";
                txtRight = "删除订单";
                break;
            //交易取消
            case "cancel":
                txtLeft = "";
                txtRight = "删除订单";
                break;
        }


        mTvBottomBtnLeft.setVisibility(TextUtils.isEmpty(txtLeft) ? View.GONE : View.VISIBLE);
        mTvBottomBtnRight.setVisibility(TextUtils.isEmpty(txtRight) ? View.GONE : View.VISIBLE);
        mTvBottomBtnLeft.setText(txtLeft);
        mTvBottomBtnRight.setText(txtRight);
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public void onRemoveOrderSuccess() {
        // The event carries the last loaded model, and the screen then closes.
        EventBus.getDefault().post(new OrderRemoveSuccessEvent(mModel));
        finish();
    }

    @Override
    public void onRemoveOrderFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetOrderDetailInfoSuccess(ResOrderDetailModel model) {
        // Stops the spinner first, so it stops even if filling the views below throws.
        hideRefreshLayout();
        // Must be stored before setCountDown and initBtnByState, which read autoCancelTime and
        // refundStatusText from mModel.
        mModel = model;
        mTvAddrName.setText(String.format("收货人：%s", FormatUtils.getTxtReplaceNull(model.receiverName)));
        mTvAddrMobile.setText(FormatUtils.getTxtReplaceNull(model.receiverPhone));
        mTvAddrDetail.setText(FormatUtils.getTxtReplaceNull(model.detailsAddress));
        mTvStatus.setText(model.statusText);
        if ("cancel".equals(model.status)) {
            mIvBg.setImageResource(R.mipmap.bg_order_detail_cancel);
        } else {
            mIvBg.setImageResource(R.mipmap.bg_order_detail_normal);
        }

        // Only the "wait" status shows the amount and remaining-time lines and starts a new
        // countdown; other statuses only hide them.
        if ("wait".equals(model.status)) {
            //待付款
            mTvAmountPayWait.setVisibility(View.VISIBLE);
            mTvTimePayWait.setVisibility(View.VISIBLE);
            mTvAmountPayWait.setText(String.format("订单金额(含运费)：￥%s", mModel.totalAmount));
            setCountDown();
        } else {
            mTvAmountPayWait.setVisibility(View.GONE);
            mTvTimePayWait.setVisibility(View.GONE);
        }
        // The after-sale button shows whenever the model allows it, with the model's remark as its
        // label. It is disabled, not hidden, when the status does not permit an after-sale
        // request.
        if (!model.isShowAfterSaleBtn()) {
            mTvBottomBtnLeft0.setVisibility(View.GONE);
        } else {
            mTvBottomBtnLeft0.setVisibility(View.VISIBLE);
            mTvBottomBtnLeft0.setText(model.afterSaleOrderStatusRemark);
            mTvBottomBtnLeft0.setEnabled(model.isEnableForAfterSaleStatus());
        }
        initBtnByState(model.status);
    }

    @Override
    public void onGetOrderDetailInfoFailed(String msg) {
        hideRefreshLayout();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetProductListSuccess(List<ResProductModel> list) {
        mListDatsProductList.clear();
        // Whatever Rx.isEmpty rejects leaves the section empty rather than keeping the previous
        // rows.
        if (!Rx.isEmpty(list)) {
            mListDatsProductList.addAll(list);
        }
        mAdapterProductList.setDatas(mListDatsProductList);
    }

    @Override
    public void onGetPaymentInfoListSuccess(List<OrderDetialInfoItemModel> list) {
        mListDataPaymentInfoItem.clear();
        if (!Rx.isEmpty(list)) {
            mListDataPaymentInfoItem.addAll(list);
        }
        mAdapterPaymentInfoItem.setDatas(mListDataPaymentInfoItem);
    }

    @Override
    public void onGetOrderInfoListSuccess(List<OrderDetialInfoItemModel> list) {
        mListDataOrderInfoItem.clear();
        if (!Rx.isEmpty(list)) {
            mListDataOrderInfoItem.addAll(list);
        }
        mAdapterOrderInfoItem.setDatas(mListDataOrderInfoItem);
    }

    private void onClickCancelOrder() {
        // The cancel-reason dialog helper is built once and reused for later cancel clicks.
        if (mCancelOrderDialogHelper == null) {
            mCancelOrderDialogHelper = new OrderCancelReasonListDialogHelper(this, getSupportFragmentManager());
        }
        mCancelOrderDialogHelper.show(this.mOrderId);
    }

    /**
     * 去支付
     */
    private void onClickToPay() {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper(this);
        }
        // Pays actualAmount, not totalAmount, and always passes the FROM_ORDER_LIST tag.
        mPayHelper.pay(mModel.orderNo, mModel.actualAmount, PayDialogFragment.FROM_ORDER_LIST);
    }

    /**
     * 确认收货
     */
    private void onClickConfirmOrder() {
        // The receiver presenter is created only after the user accepts the dialog. A success
        // posts OrderReceiverConfirmEvent and reloads, and a failure only shows a toast.
        CommonDailog1.Common1DialogModel model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = "您是否收到该订单商品？";
        model.txtBottomRight = "已收货";
        DialogShowUtils.showDialogTwoBtn(this, model, new IDialogBtnClickListener() {
            @Override
            public void onClickListener(View view) {
                if (mPresenterRec == null) {
                    mPresenterRec = new OrderReceiverPresenterImpl(OrderDetailActivity.this);
                }
                mPresenterRec.receiverConfirm();
            }
        });
    }

    /**
     * 删除订单
     */
    private void onClickRemoveOrder() {
        // Accepting the dialog asks the remove presenter to delete the order. On success,
        // onRemoveOrderSuccess posts the event and closes the screen.
        CommonDailog1.Common1DialogModel model = new CommonDailog1.Common1DialogModel<>();
        model.txtTitle = "您是否要删除订单？";
        model.txtBottomLeft = "取消";
        model.txtBottomRight = "确认";
        DialogShowUtils.showDialogTwoBtn(this, model, new IDialogBtnClickListener() {
            @Override
            public void onClickListener(View view) {
                if (mPresenterRemove == null) {
                    mPresenterRemove = new OrderRemovePresenterImpl(OrderDetailActivity.this);
                }
                mPresenterRemove.removeOrder();
            }
        });
    }

    private void onClickToExpress() {
        // Only shows a toast; no screen is opened.
        Toast.makeText(this, "点击物流", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(PaySuccessEvent event) {
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelSuccess(OrderCancelSuccessEvent event) {
        // Stops the pending countdown before reloading, so its onFinish does not trigger a second
        // reload.
        cancelCountDown();
        getAppPresenter().start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAfterSaleSuccess(OrderAfterSaleSuccess event) {
        getAppPresenter().start();
    }

    @Override
    public String getOrderNo() {
        return this.mOrderId;
    }

    @Override
    public void onReceiverConfirmSuccess() {
        EventBus.getDefault().post(new OrderReceiverConfirmEvent());
        getAppPresenter().start();
    }

    @Override
    public void onReceiverConfirmFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 设置倒计时器
     */
    private void setCountDown() {
        // Cancelling first keeps a single timer alive when the detail is reloaded while the order
        // is still waiting for payment.
        cancelCountDown();
        // autoCancelTime is taken as milliseconds, and the timer ticks every 1000 ms. For example,
        // 90000 shows about 90 s and then counts down each second until onFinish reloads the
        // order. A value of 0 or less makes CountDownTimer call onFinish at once.
        mCountDownTimer = new CountDownTimer(mModel.autoCancelTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String str = FormatUtils.formatTimeHMS(millisUntilFinished);
                // The field can be null once the binding's unbind has cleared it while the timer
                // is still running.
                if (mTvTimePayWait != null) {
                    mTvTimePayWait.setText(String.format("剩余时间：%s", str));
                }

            }

            @Override
            public void onFinish() {
                //刷新数据
                getAppPresenter().start();
            }
        };
        mCountDownTimer.start();
    }

    public void hideRefreshLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

}
