package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_biz_trade.R;
import com.mivano.module_baibeibase.model.PickUpItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

/**
 * 提货入口列表：图标 res + 名称 name，点击交给 ItemClickListener 按 id 跳转
 */
public class PickUpItemAdapter extends AbsBaseAdapter<PickUpItemAdapter.Holder, PickUpItemModel> {

    public interface ItemClickListener {
        void onClickItem(PickUpItemModel model);
    }

    private ItemClickListener mItemClickListener;

    public PickUpItemAdapter(List<PickUpItemModel> datas) {
        super(datas);
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, PickUpItemModel model) {
        holder.mIv.setImageResource(model.res);
        holder.mTvName.setText(model.name);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onClickItem(model);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_up, parent, false));
    }

    public static class Holder extends AbsBaseViewHolder {
        ImageView mIv;
        TextView mTvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
