/*
 * Binds order summaries into rows. The order number and the amount are formatted through string
 * resources, the status text is shown as given, and the product names of each order are joined
 * into one line. The click listener passed to the constructor receives the position and the order
 * of the tapped row.
 */
package com.mivano.module_biz_my.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.model.ResOrderListItemModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_biz_my.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表行：订单号、状态、商品名、件数和实付金额
 */
public class OrderListAdapter extends AbsBaseAdapter<OrderListAdapter.Holder, ResOrderListItemModel> {
    private final IAdapterItemClickListener<ResOrderListItemModel> mListener;

    public OrderListAdapter(List<ResOrderListItemModel> datas, IAdapterItemClickListener<ResOrderListItemModel> listener) {
        super(datas);
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResOrderListItemModel item) {
        // shop_order_no takes the order number as its only format argument.
        holder.mTvOrderNo.setText(holder.itemView.getContext().getString(R.string.shop_order_no, item.orderNo));
        holder.mTvStatus.setText(item.statusText);
        List<String> names = new ArrayList<>();
        // A null productList leaves names empty, so the name line is blank instead of throwing.
        if (item.productList != null) for (ResProductModel p : item.productList) names.add(p.shelfName);
        // Names are joined with the Chinese enumeration comma, so products A and B show as A、B.
        holder.mTvName.setText(TextUtils.join("、", names));
        // shop_order_amount takes the product count and then the actual amount as its two format
        // arguments.
        holder.mTvAmount.setText(holder.itemView.getContext().getString(R.string.shop_order_amount, item.productCount, item.actualAmount));
        // Called without a null check, so the listener given to the constructor must not be null.
        holder.itemView.setOnClickListener(v -> mListener.onClickItemListener(position, item));
    }

    public static class Holder extends AbsBaseViewHolder {
        TextView mTvOrderNo, mTvStatus, mTvName, mTvAmount;

        public Holder(View itemView) {
            super(itemView);
            mTvOrderNo = itemView.findViewById(R.id.tv_order_no);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
