/*
 * Binds PickUpActivity's RecyclerView to the rv view of the layout and clears it again on unbind.
 * The one-argument constructor searches the window's decor view.
 */
package com.mivano.module_biz_trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickUpActivity_ViewBinding implements Unbinder {
  private PickUpActivity target;

  @UiThread
  public PickUpActivity_ViewBinding(PickUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpActivity_ViewBinding(PickUpActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpActivity target = this.target;
    // A binding can be cleared once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
