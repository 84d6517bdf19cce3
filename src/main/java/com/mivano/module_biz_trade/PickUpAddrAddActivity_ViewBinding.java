/*
 * Binds PickUpAddrAddActivity's title bar, inputs and labels, and four click targets (delete, area
 * row, default toggle, save), each click calling the matching activity method. Each lookup throws
 * if the layout lacks that id. The clickable views are kept in fields so unbind can detach their
 * listeners after nulling every bound field.
 */
package com.mivano.module_biz_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_widget.et.ClearEditText;
import com.mivano.module_widget.titlebar.XTitleBar;

public class PickUpAddrAddActivity_ViewBinding implements Unbinder {
  private PickUpAddrAddActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the next three fields serve the same
   * purpose for their views.
   */
  private View deleteAddrClickView;

  private View areaClickView;

  private View defaultAddrClickView;

  private View saveClickView;

  @UiThread
  public PickUpAddrAddActivity_ViewBinding(PickUpAddrAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpAddrAddActivity_ViewBinding(final PickUpAddrAddActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTitleBar'", XTitleBar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'mEtName'", ClearEditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.cet_mobile, "field 'mEtMobile'", ClearEditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEtAddrDetail = Utils.findRequiredViewAsType(source, R.id.cet_address_detail, "field 'mEtAddrDetail'", ClearEditText.class);
    target.mIvDefaultAddr = Utils.findRequiredViewAsType(source, R.id.iv_default_addr, "field 'mIvDefaultAddr'", ImageView.class);
    target.mTvDefaultAddr = Utils.findRequiredViewAsType(source, R.id.tv_default_addr, "field 'mTvDefaultAddr'", TextView.class);
    View view;
    // tv_delete is both a bound field and a click target, so one lookup serves both and is then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDeleteAddr' and method 'onClickDelete'");
    target.mTvDeleteAddr = Utils.castView(view, R.id.tv_delete, "field 'mTvDeleteAddr'", TextView.class);
    deleteAddrClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens a
    // single confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClickArea'");
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_addr, "method 'onClickAddrDefault'");
    defaultAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddrDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAddrAddActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mTvArea = null;
    target.mEtAddrDetail = null;
    target.mIvDefaultAddr = null;
    target.mTvDefaultAddr = null;
    target.mTvDeleteAddr = null;

    // Listeners are removed so these views no longer call into the activity once the binding is
    // cleared.
    deleteAddrClickView.setOnClickListener(null);
    deleteAddrClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    defaultAddrClickView.setOnClickListener(null);
    defaultAddrClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
