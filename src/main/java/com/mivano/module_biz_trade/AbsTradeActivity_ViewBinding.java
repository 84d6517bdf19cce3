/*
 * Wires the views of an AbsTradeActivity screen into the activity's fields and routes four clicks
 * to the activity's handler methods: the two tabs, the product row and the submit button. unbind
 * undoes all of this. The one-argument constructor finds views under the window's decor view, and
 * the two-argument constructor accepts any root view. Each clicked view is also kept in a private
 * field so that unbind can remove its listener. unbind works once only and throws on a second
 * call.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_widget.titlebar.XTitleBar;

public class AbsTradeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is what makes a second unbind call fail.
   */
  private AbsTradeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. Views that have no handler are not
   * stored here.
   */
  private View view2131493893;

  private View view2131493894;

  private View view2131493895;

  private View view2131493896;

  @UiThread
  public AbsTradeActivity_ViewBinding(AbsTradeActivity target) {
    // The decor view contains the activity's content layout, so every id in that layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsTradeActivity_ViewBinding(final AbsTradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTitleBar'", XTitleBar.class);
    // The lookup and the cast are separate steps because the same view also receives a listener.
    // The description names both the field and the method, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_tab_delist, "field 'mTvTabDelist' and method 'onClickTabDelist'");
    target.mTvTabDelist = Utils.castView(view, R.id.tv_tab_delist, "field 'mTvTabDelist'", TextView.class);
    view2131493893 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabDelist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_listing, "field 'mTvTabListing' and method 'onClickTabListing'");
    target.mTvTabListing = Utils.castView(view, R.id.tv_tab_listing, "field 'mTvTabListing'", TextView.class);
    view2131493894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabListing();
      }
    });
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvPriceNews = Utils.findRequiredViewAsType(source, R.id.tv_price_news, "field 'mTvPriceNews'", TextView.class);
    target.mRvCode = Utils.findRequiredViewAsType(source, R.id.rv_code, "field 'mRvCode'", RecyclerView.class);
    target.mLlDelist = Utils.findRequiredViewAsType(source, R.id.ll_delist, "field 'mLlDelist'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_all, "field 'mFlEmpty'", FrameLayout.class);
    target.mLlListing = Utils.findRequiredViewAsType(source, R.id.ll_listing, "field 'mLlListing'", LinearLayout.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    target.mCbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'mCbAnonymous'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClickSubmit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131493896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // ll_product has a click handler but no field, so only the view reference needed for unbinding
    // is kept.
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onClickProduct'");
    view2131493895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even if a later line throws.
    this.target = null;

    // Nulling the fields drops the activity's references to views from the old hierarchy.
    target.mTitleBar = null;
    target.mTvTabDelist = null;
    target.mTvTabListing = null;
    target.mTvProduct = null;
    target.mTvPriceNews = null;
    target.mRvCode = null;
    target.mLlDelist = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
    target.mLlListing = null;
    target.mEtPrice = null;
    target.mEtCount = null;
    target.mCbAnonymous = null;
    target.mTvSubmit = null;

    // The anonymous listeners capture target, so they must be removed or each view would keep the
    // activity reachable.
    view2131493893.setOnClickListener(null);
    view2131493893 = null;

    view2131493894.setOnClickListener(null);
    view2131493894 = null;

    view2131493895.setOnClickListener(null);
    view2131493895 = null;

    view2131493896.setOnClickListener(null);
    view2131493896 = null;
  }
}
