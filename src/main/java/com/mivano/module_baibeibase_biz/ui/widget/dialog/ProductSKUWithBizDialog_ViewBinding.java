/*
 * Extends the parent binding with a debounced click on the confirm view that calls onClickConfirm
 * on the dialog; unbind detaches that listener before passing control to the parent's unbind.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.ui.ProductSKUDialog_ViewBinding;

/**
 * Binds the biz dialog's own confirm click. super binds the ProductSKUDialog views first.
 */
public class ProductSKUWithBizDialog_ViewBinding extends ProductSKUDialog_ViewBinding {
  /**
   * Kept apart from the parent's own target, so this class can detect a second unbind by itself.
   */
  private ProductSKUWithBizDialog target;

  private View viewConfirm;

  @UiThread
  public ProductSKUWithBizDialog_ViewBinding(final ProductSKUWithBizDialog target, View source) {
    super(target, source);

    this.target = target;

    viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConfirm'");
    // DebouncingOnClickListener ignores taps that arrive right after a handled one, so a quick
    // double tap confirms only once.
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    // Runs last, after this class has cleared its own fields; the parent then clears the views it
    // bound.
    super.unbind();
  }
}
