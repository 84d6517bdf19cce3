/*
 * Binds the views of one hold-list row onto a HoldListAdapter.HoldHolder, and later releases them.
 * The constructor looks up each id under the given source view, checks its class and stores it
 * into the matching field of the holder. unbind first drops its own reference to the holder and
 * then nulls every view field. The constructor is marked for the UI thread. unbind works once per
 * binding object, and a second call throws.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class HoldListAdapter$HoldHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HoldListAdapter.HoldHolder target;

  @UiThread
  public HoldListAdapter$HoldHolder_ViewBinding(HoldListAdapter.HoldHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is absent under
    // source or the view is not of the requested class. So a layout edit that removes or retypes
    // any of these ids fails here, at bind time, rather than at the first later use of the field.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvCountHold = Utils.findRequiredViewAsType(source, R.id.tv_hold_count, "field 'mTvCountHold'", TextView.class);
    target.mTvCountSellable = Utils.findRequiredViewAsType(source, R.id.tv_count_sellable, "field 'mTvCountSellable'", TextView.class);
    target.mTvPriceNews = Utils.findRequiredViewAsType(source, R.id.tv_price_news, "field 'mTvPriceNews'", TextView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvMarketVale = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'mTvMarketVale'", TextView.class);
    target.mTvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'mTvPriceBuy'", TextView.class);
    target.mClBottomData = Utils.findRequiredViewAsType(source, R.id.cl_bottom_data, "field 'mClBottomData'", ConstraintLayout.class);
    target.mFlBuy = Utils.findRequiredViewAsType(source, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    target.mFlSell = Utils.findRequiredViewAsType(source, R.id.fl_sell, "field 'mFlSell'", FrameLayout.class);
    target.mFlPickUp = Utils.findRequiredViewAsType(source, R.id.fl_pick_up, "field 'mFlPickUp'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldListAdapter.HoldHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder fields, so this object no longer
    // keeps the holder reachable.
    this.target = null;

    target.mIv = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mTvCountHold = null;
    target.mTvCountSellable = null;
    target.mTvPriceNews = null;
    target.mTvProfit = null;
    target.mTvMarketVale = null;
    target.mTvPriceBuy = null;
    target.mClBottomData = null;
    target.mFlBuy = null;
    target.mFlSell = null;
    target.mFlPickUp = null;
  }
}
