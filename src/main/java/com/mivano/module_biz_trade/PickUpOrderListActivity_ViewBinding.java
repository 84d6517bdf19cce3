/*
 * Binds PickUpOrderListActivity's refresh layout, list and empty frame into its fields and nulls
 * them on unbind. No click handlers are wired. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickUpOrderListActivity_ViewBinding implements Unbinder {
  private PickUpOrderListActivity target;

  @UiThread
  public PickUpOrderListActivity_ViewBinding(PickUpOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpOrderListActivity_ViewBinding(PickUpOrderListActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or the view has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderListActivity target = this.target;
    // unbind works once. After the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
  }
}
