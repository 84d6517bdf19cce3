/*
 * Attaches PickUpAddressListActivity's refresh layout, list and empty-state frame to its fields
 * and routes taps on the add button to onClickAddAddr. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each id under the given root and
 * throws if a view is missing or has the wrong type. unbind reverses all of this and works once; a
 * second call throws.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickUpAddressListActivity_ViewBinding implements Unbinder {
  private PickUpAddressListActivity target;

  /**
   * Keeps the add button so unbind can remove its click listener.
   */
  private View view2131492998;

  @UiThread
  public PickUpAddressListActivity_ViewBinding(PickUpAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpAddressListActivity_ViewBinding(final PickUpAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickAddAddr'");
    view2131492998 = view;
    // The debouncing listener drops a burst of rapid taps after the first, so one double tap calls
    // onClickAddAddr once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAddr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAddressListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;

    view2131492998.setOnClickListener(null);
    view2131492998 = null;
  }
}
