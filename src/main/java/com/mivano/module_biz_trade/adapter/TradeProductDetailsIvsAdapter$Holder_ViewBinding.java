/*
 * Fills a TradeProductDetailsIvsAdapter.Holder's listing-author, count and price text fields from
 * a row view by id. Each id must exist as a TextView or findRequiredViewAsType fails.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class TradeProductDetailsIvsAdapter$Holder_ViewBinding implements Unbinder {
  private TradeProductDetailsIvsAdapter.Holder target;

  @UiThread
  public TradeProductDetailsIvsAdapter$Holder_ViewBinding(TradeProductDetailsIvsAdapter.Holder target, View source) {
    this.target = target;

    target.mTvListingAuthor = Utils.findRequiredViewAsType(source, R.id.tv_listing_author, "field 'mTvListingAuthor'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProductDetailsIvsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws; then the three fields drop their view
    // references.
    this.target = null;

    target.mTvListingAuthor = null;
    target.mTvCount = null;
    target.mTvPrice = null;
  }
}
