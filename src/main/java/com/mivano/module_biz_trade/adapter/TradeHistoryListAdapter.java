/*
 * Shows a user's trade history records in a RecyclerView list, one row per ResMyTradeHistoryItem.
 * Every row is built from item_transaction_history_list as a TransactionHistoryHolder, and the
 * generic bind forwards to the holder-typed overload. That overload fills the record number, time,
 * product icon, name, code, sell flag, price, count and a formatted total. It hides the status
 * view when mType equals TYPE_TRANSACTION_HISTORY, which is also mType's starting value.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResMyTradeHistoryItem;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class TradeHistoryListAdapter extends AbsBaseAdapter<TradeHistoryListAdapter.CommonHolder, ResMyTradeHistoryItem> {
    public static final int TYPE_TRANSACTION_HISTORY = 2;
    public int mType = TYPE_TRANSACTION_HISTORY;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public TradeHistoryListAdapter(List<ResMyTradeHistoryItem> mDatas) {
        super(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position, ResMyTradeHistoryItem item) {
        if (holder instanceof TransactionHistoryHolder) {
            onBindViewHolder((TransactionHistoryHolder) holder, position, item);
        }
    }

    public void onBindViewHolder(@NonNull TransactionHistoryHolder holder, int position, ResMyTradeHistoryItem item) {

        // mTvStatus gets no text in this method, and with the default mType of 2 this branch hides
        // it on every bind.
        if (mType == TYPE_TRANSACTION_HISTORY) {
            holder.mTvStatus.setVisibility(View.GONE);
        }
        // Record number, time and code are each shown after a fixed label prefix built with
        // String.format.
        holder.mTvNo.setText(String.format("编号：%s", item.recordNo));
        holder.mTvTime.setText(String.format("时间：%s", item.createTime));

        // Loads productIcon into mIv with a corner radius of 5 through the app's Glide helper.
        AppGlideModule.displayImgHasRadius(item.productIcon, holder.mIv, 5);
        holder.mTvName.setText(item.productName);
        holder.mTvCode.setText(String.format("代码：%s", item.productTradeNo));
        // Selected state follows isSell(), so state-aware styling on the flag can differ for
        // sales, while the flag's text comes from resourceDesc.
        holder.mTvFlag.setSelected(item.isSell());
        holder.mTvFlag.setText(item.resourceDesc);
        holder.mTvPrice.setText(item.price);
        holder.mTvCount.setText(item.count);
        // Only totalPrice goes through FormatUtils.formatAmount before display, while price and
        // count are shown as given.
        String amount = FormatUtils.formatAmount(item.totalPrice);
        holder.mTvAmount.setText(amount);
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_history_list, parent, false);
        return new TransactionHistoryHolder(view);
    }


    public class CommonHolder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_no)
        TextView mTvNo;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.iv)
        ImageView mIv;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_code)
        TextView mTvCode;
        @BindView(R2.id.tv_flag)
        TextView mTvFlag;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_count)
        TextView mTvCount;
        @BindView(R2.id.tv_status)
        TextView mTvStatus;
        @BindView(R2.id.tv_amount)
        TextView mTvAmount;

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
