/*
 * Shows order-book stall rows in a RecyclerView list, each with a name, a formatted price in the
 * row's own color, and an amount. A single type value held by the adapter is returned for every
 * position, so one list shares one view type. The caller picks that type with setType, and
 * onCreateViewHolder inflates the same row layout whatever the type. Holder fields are bound
 * through ButterKnife annotations on the base view holder.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResKLineStallModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;

import java.util.List;

public class KLineDealDetailAdapter extends AbsBaseAdapter<KLineDealDetailAdapter.Holder, ResKLineStallModel> {

    public static final int TYPE_5_GRADE_BUY = 0;
    public static final int TYPE_5_GRADE_SELL = 1;
    public static final int TYPE_DEAL_DETAIL = 2;
    /**
     * Defaults to the buy type, so an adapter whose setType is never called reports
     * TYPE_5_GRADE_BUY for every row.
     */
    private int mType = TYPE_5_GRADE_BUY;

    public KLineDealDetailAdapter(List<ResKLineStallModel> list) {
        super(list);
    }

    public void setType(int i) {
        mType = i;
    }

    public int getType() {
        return mType;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row reports whatever mType currently holds.
        return mType;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResKLineStallModel item) {
        holder.mTvTitle.setText(item.name);
        // Price goes through FormatUtils.formatAmount while the amount is set as given, and the
        // row color applies only to the price text.
        holder.mTvPrice.setText(FormatUtils.formatAmount(item.price));
        holder.mTvPrice.setTextColor(item.color);
        holder.mTvCount.setText(item.amount);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // The two grade types, the deal-detail type and any other value all inflate
        // item_kline_5_grade, so the type selects no different layout.
        switch (viewType) {
            case TYPE_5_GRADE_BUY:
            case TYPE_5_GRADE_SELL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kline_5_grade, parent, false);
                break;
            case TYPE_DEAL_DETAIL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kline_5_grade, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kline_5_grade, parent, false);
                break;
        }
        return new Holder(view);
    }

    public class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_count)
        TextView mTvCount;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
