/*
 * Base RecyclerView adapter that keeps a list reference, reports zero items for null, and forwards
 * each bind together with the item found at that position.
 */
package com.mivano.module_baibeibase.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类，数据为 mDatas（可为 null）
 */
public abstract class AbsBaseAdapter<VH extends AbsBaseViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected List<T> mDatas;

    public AbsBaseAdapter(List<T> datas) {
        mDatas = datas;
    }

    /**
     * 替换引用后刷新（调用方常传入同一个 list）
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView binds only positions below getItemCount, so a null mDatas, which counts as
        // 0, is never read here.
        onBindViewHolder(holder, position, mDatas.get(position));
    }

    public abstract void onBindViewHolder(@NonNull VH holder, int position, T item);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
