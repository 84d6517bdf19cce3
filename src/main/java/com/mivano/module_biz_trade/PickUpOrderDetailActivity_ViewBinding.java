/*
 * Attaches PickUpOrderDetailActivity's six header text views and its info-row list to their
 * fields. The constructors look up each id under the given root, or under the window's decor view
 * for the one-argument form, and throw if a view is missing or has the wrong type. This screen
 * binds no click handlers, so unbind only sets the seven fields back to null.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickUpOrderDetailActivity_ViewBinding implements Unbinder {
  private PickUpOrderDetailActivity target;

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(PickUpOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(PickUpOrderDetailActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvNameProduct = Utils.findRequiredViewAsType(source, R.id.tv_name_product, "field 'mTvNameProduct'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvNameProduct = null;
    target.mTvStatus = null;
    target.mTvCode = null;
    target.mRecyclerView = null;
  }
}
