/*
 * Fills a ListingListAdapter.Holder's price, count and listing-author text fields from a row view
 * by id. findRequiredViewAsType fails when an id is missing or is not a TextView.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class ListingListAdapter$Holder_ViewBinding implements Unbinder {
  private ListingListAdapter.Holder target;

  @UiThread
  public ListingListAdapter$Holder_ViewBinding(ListingListAdapter.Holder target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvListingAuthor = Utils.findRequiredViewAsType(source, R.id.tv_listing_author, "field 'mTvListingAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws; the fields are then nulled so the holder
    // no longer refers to the row's views.
    this.target = null;

    target.mTvPrice = null;
    target.mTvCount = null;
    target.mTvListingAuthor = null;
  }
}
