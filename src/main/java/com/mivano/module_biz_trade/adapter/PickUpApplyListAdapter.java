/*
 * Lists products available for a pick-up application. Each row shows the name, remaining holding,
 * formatted cost price, trade number, available pick-up count and newest price from a
 * ResPickUpItemModel. Only the operation label reacts to taps, and it forwards the row's position
 * and model to an optional IAdapterItemClickListener. getItemViewType reports mType for every row,
 * while onCreateViewHolder inflates the same layout for every type.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class PickUpApplyListAdapter extends AbsBaseAdapter<PickUpApplyListAdapter.Holder, ResPickUpItemModel> {

    /**
     * Default value of mType, and so the view type reported for every row until setType changes
     * it.
     */
    public static final int TYPE_NORMAL = 2;

    /**
     * Checked for null at click time, so a tap on the operation label does nothing until a
     * listener is set.
     */
    IAdapterItemClickListener<ResPickUpItemModel> mAdapterItemClickListener ;

    public IAdapterItemClickListener<ResPickUpItemModel> getAdapterItemClickListener() {
        return mAdapterItemClickListener;
    }

    public void setAdapterItemClickListener(IAdapterItemClickListener<ResPickUpItemModel> adapterItemClickListener) {
        this.mAdapterItemClickListener = adapterItemClickListener;
    }

    /**
     * type
     */
    public int getType() {
        return mType;
    }

    /**
     * type
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Returned by getItemViewType for every position, so all rows share one view type at a time.
     */
    public int mType = TYPE_NORMAL;

    public PickUpApplyListAdapter(List<ResPickUpItemModel> list) {
        super(list);

    }

    @Override
    public int getItemViewType(int position) {
        // The same value is returned for every position, so RecyclerView places all rows of this
        // adapter in a single view-type pool.
        return mType;
    }

    @Override
    public void onBindViewHolder(@NonNull PickUpApplyListAdapter.Holder holder, int position, ResPickUpItemModel model) {
        holder.mTvName.setText(model.productName);
        holder.mTvHold.setText(model.remaind);
        // Only the cost price goes through formatAmount. The holding, trade number and newest
        // price are shown exactly as the model holds them.
        holder.mTvPriceCost.setText(FormatUtils.formatAmount(model.costPrice));
        holder.mTvCode.setText(model.productTradeNo);
        // Appending "" turns mention into text whatever its type, so a count of 3 shows "3".
        // setText therefore receives a string rather than an int.
        holder.mTvCountEnable.setText(model.mention + "");
        holder.mTvPriceNews.setText(model.newPrice);

        // Only the operation label gets a click handler here. Taps on the rest of the row are not
        // handled by this adapter.
        holder.mTvOperation.setOnClickListener(v -> {
            if(mAdapterItemClickListener!=null){
                // Passes the position this row was bound at together with its model.
                mAdapterItemClickListener.onClickItemListener(position , model);

            }
        });
    }

    @NonNull
    @Override
    public PickUpApplyListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Always inflates item_pick_up_apply_list, whatever view type value arrives in type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pick_up_apply_list, viewGroup, false);
        return new Holder(view);
    }

    /**
     * The fields have package access so that PickUpApplyListAdapter$Holder_ViewBinding can assign
     * and clear them.
     */
    public class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_price_cost)
        TextView mTvPriceCost;
        @BindView(R2.id.tv_hold)
        TextView mTvHold;
        @BindView(R2.id.tv_operation)
        TextView mTvOperation;
        @BindView(R2.id.tv_code)
        TextView mTvCode;
        @BindView(R2.id.tv_pick_up_enable)
        TextView mTvCountEnable;

        /**
         * 最新价
         */
        @BindView(R2.id.tv_price_news)
        TextView mTvPriceNews;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
