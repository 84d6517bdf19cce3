/*
 * Binds the activity's annotated fields and click handlers to views found under a root view, in
 * ButterKnife's generated style. The constructor looks up each required id and casts it into the
 * matching field. For the three clickable views it keeps a reference and attaches a
 * DebouncingOnClickListener that calls onClickAddr, onClickMallAccountAll or onClickSubmit. unbind
 * reverses this by clearing every bound field, detaching the listeners and dropping the kept
 * views, and it may run only once.
 */
package com.mivano.module_biz_order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_widget.et.ClearEditText;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  private OrderSubmitActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The submit button has no field in the
   * activity, so btnSubmitView is its only reference.
   */
  private View flAddrView;
  private View clMallAccountAllView;
  private View btnSubmitView;

  @UiThread
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the id is missing. The
    // same view is then cast into the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.fl_addr, "field 'mFlAddr' and method 'onClickAddr'");
    target.mFlAddr = Utils.castView(view, R.id.fl_addr, "field 'mFlAddr'", FrameLayout.class);
    flAddrView = view;
    // The debouncing listener collapses rapid repeated taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddr();
      }
    });
    target.mClAddrEmpty = Utils.findRequiredViewAsType(source, R.id.cl_addr_empty, "field 'mClAddrEmpty'", ConstraintLayout.class);
    target.mClAddrHas = Utils.findRequiredViewAsType(source, R.id.cl_addr_has, "field 'mClAddrHas'", ConstraintLayout.class);
    target.mTvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvAddrName'", TextView.class);
    target.mTvAddrMobile = Utils.findRequiredViewAsType(source, R.id.tv_addr_mobile, "field 'mTvAddrMobile'", TextView.class);
    target.mTvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addr_addr_detail, "field 'mTvAddrDetail'", TextView.class);
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProductList'", RecyclerView.class);
    target.mRvPaymentInfoList = Utils.findRequiredViewAsType(source, R.id.rv_product_amount_info, "field 'mRvPaymentInfoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_mall_account_all, "field 'mClMallAccountAll' and method 'onClickMallAccountAll'");
    target.mClMallAccountAll = Utils.castView(view, R.id.cl_mall_account_all, "field 'mClMallAccountAll'", ConstraintLayout.class);
    clMallAccountAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMallAccountAll();
      }
    });
    target.mTvBalanceMallAccount = Utils.findRequiredViewAsType(source, R.id.tv_balance_mall_account, "field 'mTvBalanceMallAccount'", TextView.class);
    target.mIvBalanceMallAccountSel = Utils.findRequiredViewAsType(source, R.id.iv_balance_mall_account_sel, "field 'mIvBalanceMallAccountSel'", ImageView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.cet_remark, "field 'mEtRemark'", ClearEditText.class);
    // A method-only binding: no field is assigned, only the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitActivity target = this.target;
    // A second unbind fails here instead of operating on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlAddr = null;
    target.mClAddrEmpty = null;
    target.mClAddrHas = null;
    target.mTvAddrName = null;
    target.mTvAddrMobile = null;
    target.mTvAddrDetail = null;
    target.mRvProductList = null;
    target.mRvPaymentInfoList = null;
    target.mClMallAccountAll = null;
    target.mTvBalanceMallAccount = null;
    target.mIvBalanceMallAccountSel = null;
    target.mEtRemark = null;

    // Removing the listeners drops the anonymous listeners, which each capture the activity as
    // target.
    flAddrView.setOnClickListener(null);
    flAddrView = null;
    clMallAccountAllView.setOnClickListener(null);
    clMallAccountAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
