/*
 * Connects the dialog fragment's four views and four click handlers to views found under a given
 * root, and undoes that in unbind. The constructor must run on the UI thread once the layout
 * exists. Each clickable view is kept in a field only so that unbind can remove its listener.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class ExchangeProductDialogFrag_ViewBinding implements Unbinder {
  private ExchangeProductDialogFrag target;

  /**
   * The four view fields hold, in order of assignment below, the cancel, confirm, minus and plus
   * views, so their listeners can be cleared later.
   */
  private View view7f0b0191;

  private View view7f0b0194;

  private View view7f0b01e1;

  private View view7f0b01c6;

  @UiThread
  public ExchangeProductDialogFrag_ViewBinding(final ExchangeProductDialogFrag target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, naming
    // the field or method in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'mTvContext'", TextView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    target.mTvCountEnable = Utils.findRequiredViewAsType(source, R.id.tv_count_enable, "field 'mTvCountEnable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view7f0b0191 = view;
    // A debouncing listener drops clicks that arrive in quick succession after one is handled, so
    // a fast double tap on confirm does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConFirm'");
    view7f0b0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConFirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onClickSub'");
    view7f0b01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onClickPlus'");
    view7f0b01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeProductDialogFrag target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it holds no views after unbinding.
    target.mTvTitle = null;
    target.mTvContext = null;
    target.mEtCount = null;
    target.mTvCountEnable = null;

    // Removing each listener drops the anonymous class that refers to the fragment, so the views
    // no longer reach it.
    view7f0b0191.setOnClickListener(null);
    view7f0b0191 = null;
    view7f0b0194.setOnClickListener(null);
    view7f0b0194 = null;
    view7f0b01e1.setOnClickListener(null);
    view7f0b01e1 = null;
    view7f0b01c6.setOnClickListener(null);
    view7f0b01c6 = null;
  }
}
