/*
 * Binds TradeDialog.Holder's mTv to the R.id.tv view found inside source using ButterKnife, and
 * nulls that field again on unbind.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase.R;

public class TradeDialog$Holder_ViewBinding implements Unbinder {
  private TradeDialog.Holder target;

  @UiThread
  public TradeDialog$Holder_ViewBinding(TradeDialog.Holder target, View source) {
    this.target = target;

    // Throws if source has no R.id.tv view or if that view is not a TextView.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDialog.Holder target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
