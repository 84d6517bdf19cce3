/*
 * Connects OrderDetailActivity to its layout. Each annotated field is looked up by id in a source
 * view and assigned, and the three bottom buttons get click listeners that call the activity's
 * handlers. unbind clears all of these fields and listeners and can run only once per binding.
 */
package com.mivano.module_biz_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target only until unbind. The three View fields hold the clickable buttons so unbind
 * can detach their listeners.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View viewBtnLeft0;
  private View viewBtnLeft;
  private View viewBtnRight;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the source, so lookups search all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. The description string names the field in the error thrown when the
    // id is missing or the view has a different type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAmountPayWait = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay_wait, "field 'mTvAmountPayWait'", TextView.class);
    target.mTvTimePayWait = Utils.findRequiredViewAsType(source, R.id.tv_time_pay_wait, "field 'mTvTimePayWait'", TextView.class);
    target.mTvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvAddrName'", TextView.class);
    target.mTvAddrMobile = Utils.findRequiredViewAsType(source, R.id.tv_addr_mobile, "field 'mTvAddrMobile'", TextView.class);
    target.mTvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addr_addr_detail, "field 'mTvAddrDetail'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvProduct'", RecyclerView.class);
    target.mRvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_info, "field 'mRvPaymentInfo'", RecyclerView.class);
    target.mRvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'mRvOrderInfo'", RecyclerView.class);
    // Each button is found as a plain View, cast into the activity field, and then given a
    // listener. DebouncingOnClickListener ignores a click that comes right after another one, so a
    // double tap does not run a handler twice.
    view = Utils.findRequiredView(source, R.id.tv_btn_left0, "field 'mTvBottomBtnLeft0' and method 'onClickBottomLeftBtn0'");
    target.mTvBottomBtnLeft0 = Utils.castView(view, R.id.tv_btn_left0, "field 'mTvBottomBtnLeft0'", TextView.class);
    viewBtnLeft0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomLeftBtn0();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_left, "field 'mTvBottomBtnLeft' and method 'onClickBottomLeftBtn'");
    target.mTvBottomBtnLeft = Utils.castView(view, R.id.tv_btn_left, "field 'mTvBottomBtnLeft'", TextView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomLeftBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_right, "field 'mTvBottomBtnRight' and method 'onClickBottomRightBtn'");
    target.mTvBottomBtnRight = Utils.castView(view, R.id.tv_btn_right, "field 'mTvBottomBtnRight'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomRightBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still runs, such as a countdown tick, sees these fields as
    // null.
    target.mSwipeRefreshLayout = null;
    target.mIvBg = null;
    target.mTvStatus = null;
    target.mTvAmountPayWait = null;
    target.mTvTimePayWait = null;
    target.mTvAddrName = null;
    target.mTvAddrMobile = null;
    target.mTvAddrDetail = null;
    target.mRvProduct = null;
    target.mRvPaymentInfo = null;
    target.mRvOrderInfo = null;
    target.mTvBottomBtnLeft0 = null;
    target.mTvBottomBtnLeft = null;
    target.mTvBottomBtnRight = null;

    // Removing the listeners stops the buttons from calling back into the activity after
    // unbinding.
    viewBtnLeft0.setOnClickListener(null);
    viewBtnLeft0 = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
