/*
 * ButterKnife binding that sets the key and value text views of an order submit row on the holder
 * and clears both fields on unbind.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class OrderInfoItemAdapter$OrderSubmitHolder_ViewBinding implements Unbinder {
  private OrderInfoItemAdapter.OrderSubmitHolder target;

  @UiThread
  public OrderInfoItemAdapter$OrderSubmitHolder_ViewBinding(OrderInfoItemAdapter.OrderSubmitHolder target, View source) {
    this.target = target;

    // Both ids are required; a missing one or a view of the wrong type throws while the row is
    // being created.
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoItemAdapter.OrderSubmitHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
  }
}
