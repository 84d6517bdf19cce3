/*
 * Connects the layout's views to ProductSKUDialog's fields and wires its close and confirm buttons
 * to onClickClose and onClickConfirm; unbind undoes both. Every lookup is required, so a missing
 * id throws at bind time instead of surfacing later as a null field. The constructor needs the
 * inflated view as source, and unbind may be called only once.
 */
package com.mivano.module_baibeibase_biz.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivano.module_baibeibase_biz.R;

public class ProductSKUDialog_ViewBinding implements Unbinder {
    private ProductSKUDialog target;

    /**
     * The two button views are kept so unbind can detach their listeners.
     */
    private View viewClose;
    private View viewConfirm;

    @UiThread
    public ProductSKUDialog_ViewBinding(ProductSKUDialog target, View source) {
        this.target = target;

        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'mTvFlag'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'mRvSku'", RecyclerView.class);
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mTvSub'", TextView.class);
        target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);

        viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
        // DebouncingOnClickListener ignores clicks that arrive straight after a handled one, so a
        // quick double tap runs the handler once.
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });

        viewConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickConfirm'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSKUDialog target = this.target;
        // A second unbind throws. The target reference is cleared first, marking the binding as
        // spent before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTvPrice = null;
        target.mTvCount = null;
        target.mTvFlag = null;
        target.mTvContent = null;
        target.mRvSku = null;
        target.mTvSub = null;
        target.mTvPlus = null;
        target.mEtCount = null;

        // Removing the listeners drops their references to the dialog, along with the views
        // themselves.
        viewClose.setOnClickListener(null);
        viewClose = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
