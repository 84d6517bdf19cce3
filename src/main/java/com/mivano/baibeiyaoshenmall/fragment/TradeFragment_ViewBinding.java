/*
 * Looks up the banner and the grid list in TradeFragment's layout and stores them in its fields.
 * Either lookup throws if its id is missing or the view has the wrong type. unbind nulls both
 * fields again.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mivano.baibeiyaoshenmall.R;

public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  @UiThread
  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", BGABanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mRecyclerView = null;
  }
}
