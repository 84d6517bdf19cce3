/*
 * ButterKnife binding for a pay dialog row holder: the constructor finds the icon, name text and
 * selection icon by id and stores them in the holder's fields, and unbind clears them.
 */
package com.mivano.module_baibeibase_biz.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class PayDialogFragment$Holder_ViewBinding implements Unbinder {
  private PayDialogFragment.Holder target;

  @UiThread
  public PayDialogFragment$Holder_ViewBinding(PayDialogFragment.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class; the quoted string names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTVName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTVName'", TextView.class);
    target.mIvSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'mIvSel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogFragment.Holder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTVName = null;
    target.mIvSel = null;
  }
}
