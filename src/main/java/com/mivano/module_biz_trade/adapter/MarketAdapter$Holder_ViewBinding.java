/*
 * Binds the six TextViews of a market-list row onto a MarketAdapter.Holder, and clears them again
 * on unbind. The constructor is marked for the UI thread, and each lookup must succeed. unbind
 * drops the holder reference before nulling the fields and may run only once.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class MarketAdapter$Holder_ViewBinding implements Unbinder {
  private MarketAdapter.Holder target;

  @UiThread
  public MarketAdapter$Holder_ViewBinding(MarketAdapter.Holder target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvChangeRatio = Utils.findRequiredViewAsType(source, R.id.tv_change_ratio, "field 'mTvChangeRatio'", TextView.class);
    target.mTvChangeRise = Utils.findRequiredViewAsType(source, R.id.tv_change_rise, "field 'mTvChangeRise'", TextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAdapter.Holder target = this.target;
    // A null target marks an earlier unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvNo = null;
    target.mTvChangeRatio = null;
    target.mTvChangeRise = null;
    target.mTvDealAmount = null;
  }
}
