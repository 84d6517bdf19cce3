/*
 * Shows entry tiles, each an icon resource and a name taken from a TradeItemModel, and passes a
 * tapped tile's model to ItemClickListener. The public constructor uses item_pick_up. The
 * protected one lets a subclass keep the same binding with another row layout, which
 * onCreateViewHolder inflates for every row.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_biz_trade.R;
import com.mivano.module_baibeibase.model.TradeItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

/**
 * 提货入口列表：图标 res + 名称 name，点击交给 ItemClickListener 按 id 跳转（交易首页的入口宫格同此，只换布局）
 */
public class PickUpItemAdapter extends AbsBaseAdapter<PickUpItemAdapter.Holder, TradeItemModel> {

    public interface ItemClickListener {
        void onClickItem(TradeItemModel model);
    }

    /**
     * Fixed at construction; whatever layout is given must contain iv and tv_name, which Holder
     * looks up.
     */
    private final int mLayoutId;
    private ItemClickListener mItemClickListener;

    public PickUpItemAdapter(List<? extends TradeItemModel> datas) {
        this(datas, R.layout.item_pick_up);
    }

    @SuppressWarnings("unchecked")
    protected PickUpItemAdapter(List<? extends TradeItemModel> datas, int layoutId) {
        // The cast lets lists of TradeItemModel subtypes be passed in; rows only read the elements
        // as TradeItemModel.
        super((List<TradeItemModel>) datas);
        mLayoutId = layoutId;
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, TradeItemModel model) {
        // model.res must be a drawable resource id, since it goes straight to setImageResource.
        holder.mIv.setImageResource(model.res);
        holder.mTvName.setText(model.name);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (mItemClickListener != null) mItemClickListener.onClickItem(model);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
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
