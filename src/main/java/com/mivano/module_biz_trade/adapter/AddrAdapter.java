/*
 * Binds pickup addresses into rows showing the receiver, the mobile number, the joined address and
 * a default marker. A row tap is routed when it happens: to the listener set through
 * setAdapterItemClickListener, or, if none is set, to the address edit route with that row's
 * model.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_biz_trade.R;

import java.util.List;

/**
 * 提货地址列表：设置了点击监听（选择地址）时只交给监听，否则点击进入该地址的编辑页
 */
public class AddrAdapter extends AbsBaseAdapter<AddrAdapter.Holder, ResAddrssModel> {

    /**
     * Null unless set. It is read at tap time rather than at bind time, so setting it later also
     * covers rows already on screen.
     */
    private IAdapterItemClickListener<ResAddrssModel> mAdapterItemClickListener;

    public AddrAdapter(List<ResAddrssModel> datas) {
        super(datas);
    }

    public void setAdapterItemClickListener(IAdapterItemClickListener<ResAddrssModel> listener) {
        mAdapterItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResAddrssModel model) {
        holder.mTvName.setText(model.getReceivingName());
        holder.mTvMobile.setText(model.getReceivingMobile());
        // The parts are joined with no separator, e.g. province A, city B, area C and street D
        // give "ABCD"; a null part prints as "null".
        holder.mTvAddress.setText(String.format("%s%s%s%s", model.getProvince(), model.getCity(), model.getArea(), model.getReceivingAddress()));
        holder.mTvDefault.setVisibility(model.isDefaultAddr() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's position and model, and both are what the listener
        // receives.
        holder.itemView.setOnClickListener(v -> {
            if (mAdapterItemClickListener != null) {
                mAdapterItemClickListener.onClickItemListener(position, model);
            } else {
                AppRouter.routeToTradePickUpAddrAdd(v.getContext(), model);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addr, parent, false));
    }

    /**
     * Looks up the four text views once per row view, so binding does not search the tree again.
     */
    public static class Holder extends AbsBaseViewHolder {
        TextView mTvName, mTvMobile, mTvAddress, mTvDefault;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvMobile = itemView.findViewById(R.id.tv_mobile);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mTvDefault = itemView.findViewById(R.id.tv_default_addr);
        }
    }
}
