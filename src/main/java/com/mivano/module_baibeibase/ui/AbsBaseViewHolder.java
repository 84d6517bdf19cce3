/*
 * Base ViewHolder that runs ButterKnife binding in its constructor, so a subclass's @BindView
 * fields are set once super returns.
 */
package com.mivano.module_baibeibase.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;


/**
 * 构造时绑定自身的 @BindView 字段
 */
public class AbsBaseViewHolder extends RecyclerView.ViewHolder {
    public AbsBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
