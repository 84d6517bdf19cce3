/*
 * Binds the four TextViews of CardBagItemUsedRecodeAdapter.Holder by id when constructed and
 * clears them in unbind. findRequiredViewAsType fails with an error naming the field if an id is
 * absent or the view has the wrong type. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase.R;

public class CardBagItemUsedRecodeAdapter$Holder_ViewBinding implements Unbinder {
  private CardBagItemUsedRecodeAdapter.Holder target;

  @UiThread
  public CardBagItemUsedRecodeAdapter$Holder_ViewBinding(CardBagItemUsedRecodeAdapter.Holder target, View source) {
    this.target = target;

    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrderNo'", TextView.class);
    target.mTvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'mTvExpenditure'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagItemUsedRecodeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is detected.
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvExpenditure = null;
    target.mTvTime = null;
    target.mTvBalance = null;
  }
}
