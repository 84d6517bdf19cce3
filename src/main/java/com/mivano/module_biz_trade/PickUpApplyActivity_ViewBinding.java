/*
 * Attaches PickUpApplyActivity's address panels, address texts, list, refresh layout and empty
 * frame to its fields, and routes taps on the address frame to onClickAddress. The constructors
 * look up each id under the given root, or under the decor view for the one-argument form, and
 * throw if a view is missing or has the wrong type. unbind clears every field and the one click
 * listener, and throws if it is called a second time.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickUpApplyActivity_ViewBinding implements Unbinder {
  private PickUpApplyActivity target;

  /**
   * Keeps the address frame so unbind can remove its click listener.
   */
  private View view2131493565;

  @UiThread
  public PickUpApplyActivity_ViewBinding(PickUpApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpApplyActivity_ViewBinding(final PickUpApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mClAddrEmpty = Utils.findRequiredViewAsType(source, R.id.cl_address_empty, "field 'mClAddrEmpty'", ConstraintLayout.class);
    target.mClAddrHas = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'mClAddrHas'", ConstraintLayout.class);
    target.mTvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvAddrName'", TextView.class);
    target.mTvAddrMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvAddrMobile'", TextView.class);
    target.mTvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddrDetail'", TextView.class);
    // fl_addr is both a field and a click target, so it is found once as a plain View and then
    // cast to FrameLayout for mFlAddr.
    view = Utils.findRequiredView(source, R.id.fl_addr, "field 'mFlAddr' and method 'onClickAddress'");
    target.mFlAddr = Utils.castView(view, R.id.fl_addr, "field 'mFlAddr'", FrameLayout.class);
    view2131493565 = view;
    // The debouncing listener drops rapid repeat taps, so the address list does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpApplyActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClAddrEmpty = null;
    target.mClAddrHas = null;
    target.mTvAddrName = null;
    target.mTvAddrMobile = null;
    target.mTvAddrDetail = null;
    target.mFlAddr = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;

    // Removing the listener stops a detached view from calling back into an activity that is no
    // longer bound.
    view2131493565.setOnClickListener(null);
    view2131493565 = null;
  }
}
