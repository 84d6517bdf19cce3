/*
 * Binds the seven TextViews of a pick-up application row onto a PickUpApplyListAdapter.Holder, and
 * clears them on unbind. Each lookup is required and type-checked. unbind first drops the holder
 * reference and then nulls each field, and a second unbind throws.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class PickUpApplyListAdapter$Holder_ViewBinding implements Unbinder {
  private PickUpApplyListAdapter.Holder target;

  @UiThread
  public PickUpApplyListAdapter$Holder_ViewBinding(PickUpApplyListAdapter.Holder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws an exception naming the field given in
    // the description string.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPriceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_cost, "field 'mTvPriceCost'", TextView.class);
    target.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'mTvHold'", TextView.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    // The field name mTvCountEnable differs from its id, tv_pick_up_enable. Searching the layout
    // by field name will not find it.
    target.mTvCountEnable = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_enable, "field 'mTvCountEnable'", TextView.class);
    target.mTvPriceNews = Utils.findRequiredViewAsType(source, R.id.tv_price_news, "field 'mTvPriceNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpApplyListAdapter.Holder target = this.target;
    // The null target left by a previous unbind makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPriceCost = null;
    target.mTvHold = null;
    target.mTvOperation = null;
    target.mTvCode = null;
    target.mTvCountEnable = null;
    target.mTvPriceNews = null;
  }
}
