/*
 * Connects TradeProductDetailActivity to its layout. It finds the code text, the list and the
 * empty frame by id and stores them in the activity's fields, and it sends clicks on the buy and
 * sell views to onClickBuy and onClickSell. findRequiredView and findRequiredViewAsType fail when
 * an id is missing or has the wrong type, so the layout must hold all five. unbind undoes this
 * once; a second call throws.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TradeProductDetailActivity_ViewBinding implements Unbinder {
  private TradeProductDetailActivity target;

  private View view2131493733;

  private View view2131493734;

  @UiThread
  public TradeProductDetailActivity_ViewBinding(TradeProductDetailActivity target) {
    // Given only the activity, the window's decor view becomes the root that is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeProductDetailActivity_ViewBinding(final TradeProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClickBuy'");
    // The clicked views are kept in fields so unbind can detach their listeners.
    view2131493733 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "method 'onClickSell'");
    view2131493734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSell();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the exception instead of running on a
    // cleared activity.
    this.target = null;

    target.mTvCode = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;

    view2131493733.setOnClickListener(null);
    view2131493733 = null;

    view2131493734.setOnClickListener(null);
    view2131493734 = null;
  }
}
