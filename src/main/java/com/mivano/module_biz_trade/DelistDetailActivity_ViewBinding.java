/*
 * Binds DelistDetailActivity's title bar, listing info texts, count input and submit button into
 * its fields. Submit clicks are routed to onClickSubmit through a debouncing listener. The submit
 * view is also kept in a private field so that unbind can remove its listener after nulling the
 * activity's fields. The one-argument constructor searches the window's decor view, and unbind
 * works only once.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_widget.titlebar.XTitleBar;

public class DelistDetailActivity_ViewBinding implements Unbinder {
  private DelistDetailActivity target;

  private View view2131493889;

  @UiThread
  public DelistDetailActivity_ViewBinding(DelistDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelistDetailActivity_ViewBinding(final DelistDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTitleBar'", XTitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // tv_count holds the listing's remaining count and goes into mTvWaitCount. The editable count
    // is et_count.
    target.mTvWaitCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvWaitCount'", TextView.class);
    target.mTvListingAuthor = Utils.findRequiredViewAsType(source, R.id.tv_listing_author, "field 'mTvListingAuthor'", TextView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    // Looked up once, then used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClickSubmit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Kept only so that unbind can detach the listener.
    view2131493889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelistDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvWaitCount = null;
    target.mTvListingAuthor = null;
    target.mEtCount = null;
    target.mTvSubmit = null;

    // The listener captures target, so it is removed to stop the view from holding the activity.
    view2131493889.setOnClickListener(null);
    view2131493889 = null;
  }
}
