/*
 * Extends the product list adapter with a select toggle and an "invalid" label on each row, using
 * a layout that contains both. Selection is stored on each ResProductModel in two flags,
 * isSelNormal and isSelEdit. The isEdit mode decides which flag isSel and setSel use and what
 * isSelectable allows; the owner switches the mode through setEdit. Each toggle redraws every row
 * and then runs the callback given to the constructor, so the owner can update its totals.
 */
package com.mivano.baibeiyaoshenmall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase_biz.ui.adapter.ProductListAdapter;

import java.util.List;

/**
 * 购物车商品：商品行同 ProductListAdapter，另有勾选和失效标记。普通模式只有在架商品可勾选（isSelNormal），
 * 编辑模式全部可勾选（isSelEdit）
 */
public class ShopCartAdapter extends ProductListAdapter {
    private final Runnable mOnSelChanged;
    private boolean isEdit;

    public ShopCartAdapter(List<ResProductModel> datas, Runnable onSelChanged) {
        super(datas);
        mOnSelChanged = onSelChanged;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * 在架商品
     */
    public static boolean isOnShelf(ResProductModel item) {
        // The constant comes first, so a null status gives false instead of throwing; any status
        // other than "shelf" counts as invalid.
        return "shelf".equals(item.status);
    }

    public boolean isSelectable(ResProductModel item) {
        return isEdit || isOnShelf(item);
    }

    public boolean isSel(ResProductModel item) {
        // In normal mode an item that has gone off shelf reads as unselected, even if its
        // isSelNormal flag is still true.
        return isEdit ? item.isSelEdit : item.isSelNormal && isOnShelf(item);
    }

    public void setSel(ResProductModel item, boolean sel) {
        // Normal mode never stores true for an off-shelf item; edit mode stores whatever value it
        // is given.
        if (isEdit) item.isSelEdit = sel; else item.isSelNormal = sel && isOnShelf(item);
    }

    @NonNull
    @Override
    public ProductListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.Holder viewHolder, int position, ResProductModel item) {
        super.onBindViewHolder(viewHolder, position, item);
        Holder holder = (Holder) viewHolder;
        holder.mTvInvalid.setVisibility(isOnShelf(item) ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the toggle's space, so rows line up whether or not they
        // can be selected.
        holder.mIvSel.setVisibility(isSelectable(item) ? View.VISIBLE : View.INVISIBLE);
        holder.mIvSel.setSelected(isSel(item));
        // A new listener is set on each bind and replaces the one left over from the item this row
        // showed before.
        holder.mIvSel.setOnClickListener(v -> {
            setSel(item, !isSel(item));
            notifyDataSetChanged();
            // mOnSelChanged must not be null. It runs after the flag is stored, so it sees the new
            // selection.
            mOnSelChanged.run();
        });
    }

    public static class Holder extends ProductListAdapter.Holder {
        ImageView mIvSel;
        TextView mTvInvalid;

        public Holder(View itemView) {
            super(itemView);
            mIvSel = itemView.findViewById(R.id.iv_sel);
            mTvInvalid = itemView.findViewById(R.id.tv_invalid);
        }
    }
}
