/*
 * Connects a MyFragment to its inflated views. The constructor looks up each required view by id,
 * stores it into the fragment's @BindView fields, and attaches debounced click listeners that call
 * the fragment's three @OnClick methods. The three clickable views are kept in fields so that
 * unbind can detach their listeners. unbind reverses all of this once, nulling the fragment's
 * fields and the kept views, and throws on a second call.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.baibeiyaoshenmall.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null marks a binding that has already been released.
   */
  private MyFragment target;

  /**
   * This field and the two below are kept only so unbind can remove the listeners.
   */
  private View tvTransferInView;

  private View tvTransferOutView;

  private View tvWrExchangeView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each of the three clickable lookups.
    View view;
    // The quoted description names the field in the error reported when the view is missing or has
    // the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvBalanceTwo = Utils.findRequiredViewAsType(source, R.id.tv_balance_two, "field 'mTvBalanceTwo'", TextView.class);
    target.mTvTwoLineOne = Utils.findRequiredViewAsType(source, R.id.tv_two_line_one, "field 'mTvTwoLineOne'", TextView.class);
    target.mTvTwoLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_line_two, "field 'mTvTwoLineTwo'", TextView.class);
    target.mTvTwoLineThree = Utils.findRequiredViewAsType(source, R.id.tv_two_line_three, "field 'mTvTwoLineThree'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mRvServer = Utils.findRequiredViewAsType(source, R.id.rv_server, "field 'mRvServer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_in, "method 'onClickTransferIn'");
    tvTransferInView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so it still points at the fragment
        // after unbind nulls this.target. Removing the listener in unbind is what stops it.
        target.onClickTransferIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_out, "method 'onClickTransferOut'");
    tvTransferOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransferOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wr_exchange, "method 'onClickWrExchange'");
    tvWrExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWrExchange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTvBalanceTwo = null;
    target.mTvTwoLineOne = null;
    target.mTvTwoLineTwo = null;
    target.mTvTwoLineThree = null;
    target.mTvSign = null;
    target.mRvOrder = null;
    target.mRvServer = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the fragment.
    tvTransferInView.setOnClickListener(null);
    tvTransferInView = null;
    tvTransferOutView.setOnClickListener(null);
    tvTransferOutView = null;
    tvWrExchangeView.setOnClickListener(null);
    tvWrExchangeView = null;
  }
}
