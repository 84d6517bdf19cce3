/*
 * ButterKnife binding that sets the reason text and selection icon on a cancel reason row holder
 * and clears them on unbind.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class OrderCancelReasonListDialog$Holder_ViewBinding implements Unbinder {
  private OrderCancelReasonListDialog.Holder target;

  @UiThread
  public OrderCancelReasonListDialog$Holder_ViewBinding(OrderCancelReasonListDialog.Holder target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type throws while the holder is
    // built.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelReasonListDialog.Holder target = this.target;
    // target is nulled first, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mIv = null;
  }
}
