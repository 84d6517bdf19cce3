/*
 * Binds a list of shipping addresses into rows that show the receiver name, phone, a default badge
 * and the full address. The constructor hands the list to AbsBaseAdapter and keeps the click
 * listener. onBindViewHolder fills a Holder whose four TextViews are looked up once, when its row
 * view is inflated.
 */
package com.mivano.module_biz_my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_biz_my.R;

import java.util.List;

/**
 * 收货地址行：收货人、电话、默认标记和完整地址
 */
public class AddressAdapter extends AbsBaseAdapter<AddressAdapter.Holder, ResAddrssModel> {
    private final IAdapterItemClickListener<ResAddrssModel> mListener;

    public AddressAdapter(List<ResAddrssModel> datas, IAdapterItemClickListener<ResAddrssModel> listener) {
        super(datas);
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_addr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResAddrssModel item) {
        holder.mTvName.setText(item.getReceivingName());
        holder.mTvMobile.setText(item.getReceivingMobile());
        // GONE rather than INVISIBLE, so rows that are not the default take no space for the
        // badge.
        holder.mTvDefault.setVisibility(item.isDefaultAddr() ? View.VISIBLE : View.GONE);
        // Concatenates the four parts with no separator: province A, city B, area C and street D
        // show as ABCD, and a null part prints as "null".
        holder.mTvAddress.setText(item.getProvince() + item.getCity() + item.getArea() + item.getReceivingAddress());
        // The listener is called without a null check, so the constructor needs a non-null
        // listener.
        holder.itemView.setOnClickListener(v -> mListener.onClickItemListener(position, item));
    }

    /**
     * Caches the four row TextViews by id, so binding does no view lookups.
     */
    public static class Holder extends AbsBaseViewHolder {
        TextView mTvName, mTvMobile, mTvDefault, mTvAddress;

        public Holder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvMobile = itemView.findViewById(R.id.tv_mobile);
            mTvDefault = itemView.findViewById(R.id.tv_default_addr);
            mTvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
