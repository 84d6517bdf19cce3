/*
 * Connects ShopCartFragment to its inflated layout. It looks up ten views into the fragment's
 * fields and attaches debounced click listeners to seven views. Two of those views, the select-all
 * icon and its label, both call onClickSelAll. Each view with a listener is also kept in a private
 * field so unbind can detach it. unbind then nulls the fragment's fields, and calling it a second
 * time throws.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.baibeiyaoshenmall.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private ShopCartFragment target;

  /**
   * This and the six fields below hold the views that have click listeners, kept only so unbind
   * can remove those listeners.
   */
  private View tvEditView;

  private View ivSelAllView;

  private View tvSettlementView;

  private View tvJoinCollectView;

  private View tvDeleteView;

  private View tvBuyView;

  private View tvSelAllView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws, and the quoted text names
   * the field or method in the error message.
   */
  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
    View view;
    // For a view that is both a field and a click target, the view is found once and castView
    // checks its type before it is assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClickEdit'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener ignores a further click that arrives before the main thread runs its
    // next posted task, so one quick repeat reaches onClickEdit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_all, "field 'mLlEmpty'", LinearLayout.class);
    // iv_sel_all and tv_sel_all both call onClickSelAll, so the icon and its label act as one
    // select-all control.
    view = Utils.findRequiredView(source, R.id.iv_sel_all, "field 'mIvSelAll' and method 'onClickSelAll'");
    target.mIvSelAll = Utils.castView(view, R.id.iv_sel_all, "field 'mIvSelAll'", ImageView.class);
    ivSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelAll();
      }
    });
    target.mTvAmountAll = Utils.findRequiredViewAsType(source, R.id.tv_amount_all, "field 'mTvAmountAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'mTvSettlement' and method 'onClickSettlement'");
    target.mTvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettlement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_collect, "field 'mTvJoinCollect' and method 'onClickJoinCollect'");
    target.mTvJoinCollect = Utils.castView(view, R.id.tv_join_collect, "field 'mTvJoinCollect'", TextView.class);
    tvJoinCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoinCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClickDelete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // tv_buy and tv_sel_all are bound by method only, so they get no fragment field and unbind
    // only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClickBuy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_all, "method 'onClickSelAll'");
    tvSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // target is nulled before anything else, so any repeat call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first so the fragment no longer holds the views.
    target.mClMain = null;
    target.mTvEdit = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mIvSelAll = null;
    target.mTvAmountAll = null;
    target.mTvSettlement = null;
    target.mTvJoinCollect = null;
    target.mTvDelete = null;

    // Listeners are then removed so the views no longer hold the anonymous listeners that capture
    // the fragment.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivSelAllView.setOnClickListener(null);
    ivSelAllView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvJoinCollectView.setOnClickListener(null);
    tvJoinCollectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSelAllView.setOnClickListener(null);
    tvSelAllView = null;
  }
}
