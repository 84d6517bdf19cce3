/*
 * Connects MyLoginedFragment to its inflated layout. The superclass constructor binds the
 * inherited views first. This class then fills the ID and mobile text fields and attaches
 * debounced listeners that call onClickMobile and onClickSing. unbind reverses these steps so the
 * fragment and the views stop referencing each other.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.baibeiyaoshenmall.R;

public class MyLoginedFragment_ViewBinding extends MyFragment_ViewBinding {
  private MyLoginedFragment target;

  /**
   * This field and the next keep the clicked views only so unbind can detach their listeners.
   */
  private View clTitleView;

  private View tvSignView;

  @UiThread
  public MyLoginedFragment_ViewBinding(final MyLoginedFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view that is not a TextView throws here, and the quoted text names the
    // field in that error.
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_title, "method 'onClickMobile'");
    clTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClickSing'");
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSing();
      }
    });
  }

  @Override
  public void unbind() {
    MyLoginedFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvId = null;
    target.mTvMobile = null;

    clTitleView.setOnClickListener(null);
    clTitleView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;

    // Superclass bindings are cleared last, the reverse of the constructor, which bound them
    // first.
    super.unbind();
  }
}
