package com.mivano.baibeiyaoshenmall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.TradeItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

/**
 * 交易首页入口宫格：图标 res + 名称 name，点击交给 ItemClickListener 按 id 跳转
 */
public class TradeFragItemAdapter extends AbsBaseAdapter<TradeFragItemAdapter.Holder, TradeItemModel> {

    public interface ItemClickListener {
        void onClickItem(TradeItemModel model);
    }

    private ItemClickListener mItemClickListener;

    public TradeFragItemAdapter(List<TradeItemModel> datas) {
        super(datas);
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, TradeItemModel model) {
        holder.mIv.setImageResource(model.res);
        holder.mTvName.setText(model.name);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onClickItem(model);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_frag, parent, false));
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
