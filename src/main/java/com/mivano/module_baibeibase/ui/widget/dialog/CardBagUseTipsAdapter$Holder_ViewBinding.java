/*
 * Binds the two TextViews of CardBagUseTipsAdapter.Holder by id when constructed and clears them
 * in unbind. A missing or mistyped view fails with an error naming the field. A second unbind
 * throws IllegalStateException.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase.R;

public class CardBagUseTipsAdapter$Holder_ViewBinding implements Unbinder {
  private CardBagUseTipsAdapter.Holder target;

  @UiThread
  public CardBagUseTipsAdapter$Holder_ViewBinding(CardBagUseTipsAdapter.Holder target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'mTvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagUseTipsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is detected.
    this.target = null;

    target.mTvNum = null;
    target.mTvContext = null;
  }
}
