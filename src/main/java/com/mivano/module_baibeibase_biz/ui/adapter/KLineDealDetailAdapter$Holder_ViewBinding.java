/*
 * ButterKnife binding that finds the title, price and count text views of a deal detail row by id,
 * stores them in the holder's fields, and nulls them again on unbind.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class KLineDealDetailAdapter$Holder_ViewBinding implements Unbinder {
  private KLineDealDetailAdapter.Holder target;

  @UiThread
  public KLineDealDetailAdapter$Holder_ViewBinding(KLineDealDetailAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or has a view that is not a
    // TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineDealDetailAdapter.Holder target = this.target;
    // Clearing target first makes unbind single-use; a repeat call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvCount = null;
  }
}
