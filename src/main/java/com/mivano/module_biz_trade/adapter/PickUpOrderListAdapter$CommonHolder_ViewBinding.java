/*
 * Connects the six TextView fields of a PickUpOrderListAdapter.CommonHolder to views found by id
 * in the row's view, and later clears them again. The constructor does all lookups once, and
 * unbind undoes them and may succeed only once per binding.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_trade.R;

public class PickUpOrderListAdapter$CommonHolder_ViewBinding implements Unbinder {
  private PickUpOrderListAdapter.CommonHolder target;

  @UiThread
  public PickUpOrderListAdapter$CommonHolder_ViewBinding(PickUpOrderListAdapter.CommonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent from source or the
    // view is not a TextView, so a row view lacking any of these six ids cannot be bound.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderListAdapter.CommonHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvCode = null;
  }
}
