/*
 * Connects a TradeHistoryListAdapter.CommonHolder to its row view. Ten views, nine text fields and
 * one image, are found by id and stored in the holder, and unbind sets them all back to null. The
 * row layout must contain every id, because findRequiredViewAsType fails when one is missing or
 * has another type.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class TradeHistoryListAdapter$CommonHolder_ViewBinding implements Unbinder {
  private TradeHistoryListAdapter.CommonHolder target;

  @UiThread
  public TradeHistoryListAdapter$CommonHolder_ViewBinding(TradeHistoryListAdapter.CommonHolder target, View source) {
    // target is kept so unbind can later clear the same holder's fields.
    this.target = target;

    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'mTvFlag'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryListAdapter.CommonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means any later unbind throws instead of
    // running again on a cleared holder.
    this.target = null;

    target.mTvNo = null;
    target.mTvTime = null;
    target.mIv = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mTvFlag = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mTvStatus = null;
    target.mTvAmount = null;
  }
}
