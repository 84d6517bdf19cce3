/*
 * Binds the four views that AbsTradePageListActivity needs into its fields: title bar, refresh
 * layout, list and empty frame. unbind nulls them again. No click handlers are wired, so unbind
 * only clears fields. The one-argument constructor searches the window's decor view.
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

import com.mivano.module_widget.titlebar.XTitleBar;

public class AbsTradePageListActivity_ViewBinding implements Unbinder {
  private AbsTradePageListActivity target;

  @UiThread
  public AbsTradePageListActivity_ViewBinding(AbsTradePageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsTradePageListActivity_ViewBinding(AbsTradePageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so every subclass's layout must
    // contain all four ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTitleBar'", XTitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsTradePageListActivity target = this.target;
    // unbind works once. After the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
  }
}
