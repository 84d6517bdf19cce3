/*
 * Shows code-picker models as one text row each and reports taps to an optional listener, along
 * with the row position and the item. Items of any IPopWindowCodeModel subtype are shown by
 * getName, and the listener receives them typed as the base interface.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.IPopWindowCodeModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListenerV2;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;

import java.util.List;

public class TradeCodeAdapter<M extends IPopWindowCodeModel> extends AbsBaseAdapter<TradeCodeAdapter.Holder, M> {

    IAdapterItemClickListenerV2<IPopWindowCodeModel> mItemClickListener;

    public IAdapterItemClickListenerV2<IPopWindowCodeModel> getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(IAdapterItemClickListenerV2<IPopWindowCodeModel> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public TradeCodeAdapter(List<M> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, M item) {
        holder.mTvCode.setText(item.getName());
        // The listener is attached at bind time, so a listener set after rows are bound reaches
        // them only once they are rebound. A click reports the position seen at bind time and an
        // empty string as the second argument.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                mItemClickListener.onClickItemListener(position, "", item);
            });
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_code, parent, false));
    }

    /**
     * Declared static, so a holder needs no enclosing adapter instance.
     */
    public static class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_code)
        TextView mTvCode;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
