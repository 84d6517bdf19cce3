/*
 * Connects PayDialogFragment to its layout by looking up the amount text and the RecyclerView by
 * id into the fragment's fields. It hooks the close and pay buttons to onClickClose and onClickPay
 * through debouncing click listeners. unbind reverses this, clearing the fields and listeners so
 * the fragment's views are no longer held.
 */
package com.mivano.module_baibeibase_biz.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
  private PayDialogFragment target;

  private View view7f0a0126;

  private View view7f0a009a;

  @UiThread
  public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    // The clicked views are kept in fields so that unbind can remove their listeners.
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClickPay'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mRv = null;

    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
  }
}
