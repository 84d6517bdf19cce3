/*
 * Binds and releases the key, value and copy TextViews of an OrderInfoItemAdapter.Holder: the
 * constructor fills the fields from the row view, and unbind clears them once.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class OrderInfoItemAdapter$Holder_ViewBinding implements Unbinder {
  private OrderInfoItemAdapter.Holder target;

  @UiThread
  public OrderInfoItemAdapter$Holder_ViewBinding(OrderInfoItemAdapter.Holder target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    // The copy view is looked up as optional, so a layout without tv_copy leaves mTvCopy null
    // instead of throwing, as the required key and value lookups would.
    target.mTvCopy = Utils.findOptionalViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoItemAdapter.Holder target = this.target;
    // Calling unbind a second time throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
    target.mTvCopy = null;
  }
}
