/*
 * Shows pick-up order records in a RecyclerView list, one row per ResPickUpOrderItemModel.
 * onCreateViewHolder always inflates item_pick_up_order_list and wraps it in a
 * TransactionHistoryHolder. The generic onBindViewHolder forwards to the TransactionHistoryHolder
 * overload, which fills six text fields and makes the row open the order's detail screen by its
 * id. mType is reported as the view type for every position but does not change which holder or
 * layout is built.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResPickUpOrderItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class PickUpOrderListAdapter extends AbsBaseAdapter<PickUpOrderListAdapter.CommonHolder, ResPickUpOrderItemModel> {
    public static final int TYPE_TRANSACTION_HISTORY = 2;
    /**
     * Public and mutable, and setType changes the value getItemViewType reports for all rows at
     * once.
     */
    public int mType = TYPE_TRANSACTION_HISTORY;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public PickUpOrderListAdapter(List<ResPickUpOrderItemModel> mDatas) {
        super(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position, ResPickUpOrderItemModel dataBean) {
        // Holders built here are always TransactionHistoryHolder, so this check passes for every
        // row the adapter creates, and a plain CommonHolder would be left unbound.
        if (holder instanceof TransactionHistoryHolder) {
            onBindViewHolder((TransactionHistoryHolder) holder, position, dataBean);
        }
    }

    public void onBindViewHolder(@NonNull TransactionHistoryHolder holder, int position, ResPickUpOrderItemModel dataBean) {
        holder.mTvDate.setText(dataBean.createDate);
        holder.mTvName.setText(dataBean.productName);
        holder.mTvCount.setText(dataBean.deliveryQuantity);
        holder.mTvStatus.setText(dataBean.statusDesc);
        holder.mTvTime.setText(dataBean.createTime);
        holder.mTvCode.setText(dataBean.productTradeNo);
        // The listener is replaced on each bind, so a recycled row routes to the order it now
        // shows rather than the one it held before.
        holder.itemView.setOnClickListener(v -> AppRouter.routeToTradePickUpOrderDetail(v.getContext(), dataBean.id));
    }


    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the layout params from the RecyclerView
        // while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_up_order_list, parent, false);

        return new TransactionHistoryHolder(view);
    }


    public class CommonHolder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_count)
        TextView mTvCount;
        @BindView(R2.id.tv_status)
        TextView mTvStatus;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_code)
        TextView mTvCode;

        public CommonHolder(View itemView) {
            super(itemView);
        }
    }

    public class TransactionHistoryHolder extends CommonHolder {

        public TransactionHistoryHolder(View itemView) {
            super(itemView);
        }
    }
}
