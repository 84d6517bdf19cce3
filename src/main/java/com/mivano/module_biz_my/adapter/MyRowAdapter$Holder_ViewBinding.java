/*
 * Looks up the two TextViews of a MyRowAdapter.Holder by id and assigns them to its fields, and
 * fails if either view is missing; unbind clears them again.
 */
package com.mivano.module_biz_my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivano.module_biz_my.R;

public class MyRowAdapter$Holder_ViewBinding implements Unbinder {
  private MyRowAdapter.Holder target;

  @UiThread
  public MyRowAdapter$Holder_ViewBinding(MyRowAdapter.Holder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRowAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
  }
}
