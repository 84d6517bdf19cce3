/*
 * Shows one row per spec group and keeps mSel, one chosen value per group index. A tap or setSel
 * updates mSel, redraws every row and calls notifySel. notifySel joins the choices with "," and
 * scans the SKU list for an equal condition. The listener fires only when every group has a choice
 * and a SKU matches. updateDatas must run before setSel, since mSel is sized from the groups.
 */
package com.mivano.module_baibeibase.ui.sku;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.module_baibeibase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择：每行一个规格分组，点选其中一个值；各分组都选定后按 condition 找到 sku 并回调
 */
public class SkuGroupAdapter extends RecyclerView.Adapter<SkuGroupAdapter.Holder> {

    public interface ISelSkuListener {
        void isSelCompleted(ResSkuItemModel skuItem);
    }

    private List<ResGroupSize> mGroups = new ArrayList<>();
    private List<ResSkuItemModel> mSkus = new ArrayList<>();
    // 各分组选中的值，未选为 null
    private String[] mSel = new String[0];
    private ISelSkuListener mSelSkuListener;

    public void setSelSkuListener(ISelSkuListener listener) {
        mSelSkuListener = listener;
    }

    public ISelSkuListener getSelSkuListener() {
        return mSelSkuListener;
    }

    public void updateDatas(List<ResGroupSize> groups, List<ResSkuItemModel> skus) {
        mGroups = groups;
        mSkus = skus;
        // A fresh array of nulls, so new data clears every earlier choice.
        mSel = new String[groups.size()];
        notifyDataSetChanged();
    }

    /**
     * 按 condition（各分组的值依次以 "," 连接）选中，选全时回调
     */
    public void setSel(String condition) {
        // Values map to groups by index, e.g. "Red,XL" with groups [Color, Size] selects Red and
        // XL. A value the group lacks, or a missing position, stays null, and extra values are
        // ignored.
        String[] values = condition == null ? new String[0] : condition.split(",");
        for (int i = 0; i < mSel.length; i++) {
            List<String> groupValues = mGroups.get(i).values;
            mSel[i] = i < values.length && groupValues != null && groupValues.contains(values[i]) ? values[i] : null;
        }
        notifyDataSetChanged();
        notifySel();
    }

    /**
     * 各分组都选定时对应的 sku，否则 null
     */
    public ResSkuItemModel getSelSkuItem() {
        for (String value : mSel) {
            if (value == null) return null;
        }
        // Builds the same comma form as condition, e.g. [Red, XL] becomes "Red,XL", and returns
        // the first SKU whose condition equals it.
        String condition = TextUtils.join(",", mSel);
        for (ResSkuItemModel sku : mSkus) {
            if (condition.equals(sku.getCondition())) return sku;
        }
        return null;
    }

    private void notifySel() {
        ResSkuItemModel sku = getSelSkuItem();
        // A complete selection that matches no SKU produces no callback.
        if (sku != null && mSelSkuListener != null) mSelSkuListener.isSelCompleted(sku);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResGroupSize group = mGroups.get(position);
        holder.mTvName.setText(group.name);
        // Rows are recycled, so old value views are removed before rebuilding.
        holder.mLlValues.removeAllViews();
        if (group.values == null) return;
        // 8dp converted to pixels; each value gets 16dp horizontal and 8dp vertical padding and an
        // 8dp gap to its right.
        int pad = (int) (8 * holder.itemView.getResources().getDisplayMetrics().density);
        for (String value : group.values) {
            TextView tv = new TextView(holder.itemView.getContext());
            tv.setText(value);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setBackgroundResource(R.drawable.shop_sku_value);
            // The selected state marks the chosen value for the background drawable.
            tv.setSelected(value.equals(mSel[position]));
            tv.setOnClickListener(v -> {
                // position is captured at bind time; notifyDataSetChanged rebinds every row, so
                // the captured positions stay current.
                mSel[position] = value;
                notifyDataSetChanged();
                notifySel();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = pad;
            holder.mLlValues.addView(tv, lp);
        }
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView mTvName;
        LinearLayout mLlValues;

        Holder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mLlValues = itemView.findViewById(R.id.ll_values);
        }
    }
}
