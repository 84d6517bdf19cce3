/*
 * ButterKnife binding that sets the sell-side and buy-side recycler views on the fragment and
 * clears them on unbind.
 */
package com.mivano.module_baibeibase_biz.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class KLineDealDetailFragment_ViewBinding implements Unbinder {
  private KLineDealDetailFragment target;

  @UiThread
  public KLineDealDetailFragment_ViewBinding(KLineDealDetailFragment target, View source) {
    this.target = target;

    // Both ids must exist in source as RecyclerView instances, or the lookup throws.
    target.mRvSellGrade = Utils.findRequiredViewAsType(source, R.id.rv_sell_grade, "field 'mRvSellGrade'", RecyclerView.class);
    target.mRvBuyGrade = Utils.findRequiredViewAsType(source, R.id.rv_buy_grade, "field 'mRvBuyGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineDealDetailFragment target = this.target;
    // Guard against a repeated unbind: the first call nulls target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSellGrade = null;
    target.mRvBuyGrade = null;
  }
}
