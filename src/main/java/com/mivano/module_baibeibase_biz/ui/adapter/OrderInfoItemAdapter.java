/*
 * Lists order detail rows as key/value pairs, choosing a layout and a holder for each row from the
 * model's id. getItemViewType returns that id, and onCreateViewHolder maps it to one of three
 * layouts and two holder classes. The base-signature onBindViewHolder then routes each holder to
 * the overload for its runtime class. Plain rows can show a copy button that puts the value on the
 * clipboard, and any row can override the color of its value text.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jingbei.guess.sdk.utils.ClipboardUtil;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;

import java.util.List;

public class OrderInfoItemAdapter extends AbsBaseAdapter<AbsBaseViewHolder, OrderDetialInfoItemModel> {

    public OrderInfoItemAdapter(List<OrderDetialInfoItemModel> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a position past the end falls back to ID_NORMAL, which takes the default
        // plain layout.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position).id;
        }
        return OrderDetialInfoItemModel.ID_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull AbsBaseViewHolder holder, int position, OrderDetialInfoItemModel item) {
        // The casts choose the overloads at compile time; without them the call would resolve back
        // to this method. A holder of neither class is left unbound.
        if (holder instanceof Holder) {
            onBindViewHolder((Holder) holder, position, item);
        } else if (holder instanceof OrderSubmitHolder) {
            onBindViewHolder((OrderSubmitHolder) holder, position, item);
        }
    }

    public void onBindViewHolder(@NonNull Holder holder, int position, OrderDetialInfoItemModel item) {
        holder.mTvKey.setText(item.key);
        holder.mTvValue.setText(item.value);
        // Copy is shown only when the model asks for it and the value is non-empty, so hasCopy
        // true with an empty value hides it. The click listener is set either way and copies the
        // value held at bind time.
        holder.mTvCopy.setVisibility(item.hasCopy && !TextUtils.isEmpty(item.value)? View.VISIBLE:View.GONE);
        holder.mTvCopy.setOnClickListener(v -> ClipboardUtil.copyToClipboard(v.getContext(), item.value));
        try {
            // A colorValue of -1 keeps the layout's text color. Any exception from setting the
            // color is swallowed, so the row still binds.
            if (item.colorValue!= -1) {
                holder.mTvValue.setTextColor(item.colorValue);
            }
        } catch (Exception e) {
        }
    }

    public void onBindViewHolder(@NonNull OrderSubmitHolder holder, int position, OrderDetialInfoItemModel item) {
        holder.mTvKey.setText(item.key);
        holder.mTvValue.setText(item.value);
        try {
            if (item.colorValue!= -1) {
                holder.mTvValue.setTextColor(item.colorValue);
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public AbsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbsBaseViewHolder holder = null;
        View view = null;
        switch (viewType) {
            // Although default is listed first, it matches only ids equal to neither case
            // constant; those rows get item_order_detail_info with a plain Holder.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_info, parent, false);
                holder = new Holder(view);
                break;
            case OrderDetialInfoItemModel.ID_ORDER_SUBMIT_INFO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_submit_info, parent, false);
                holder = new OrderSubmitHolder(view);
                break;
            // Pick-up detail rows reuse OrderSubmitHolder with their own layout, so that layout
            // must also contain tv_key and tv_value views.
            case OrderDetialInfoItemModel.ID_PICK_UP_ORDER_DETAIL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_up_order_detail_info, parent, false);
                holder = new OrderSubmitHolder(view);
                break;
        }
        return holder;
    }

    public class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_key)
        TextView mTvKey;
        @BindView(R2.id.tv_value)
        TextView mTvValue;
        /**
         * Nullable, together with the binding's optional lookup, lets a layout omit tv_copy.
         */
        @Nullable
        @BindView(R2.id.tv_copy)
        TextView mTvCopy;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public class OrderSubmitHolder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_key)
        TextView mTvKey;
        @BindView(R2.id.tv_value)
        TextView mTvValue;

        public OrderSubmitHolder(View itemView) {
            super(itemView);
        }
    }
}
