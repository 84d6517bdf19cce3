/*
 * Shows market quotes as list rows. onBindViewHolder writes the name, trade number, deal count,
 * last price, change ratio and change amount straight from a ResMarketItemModel. It then colors
 * the price, ratio and change with a single color derived from updown. A row tap first notifies
 * the optional ItemClickListener, then routes to the product detail screen. The listener is set
 * through setItemClickListener and may stay null.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResMarketItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase_biz.ui.helper.MarketTxtColorHelper;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class MarketAdapter extends AbsBaseAdapter<MarketAdapter.Holder, ResMarketItemModel> {

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * When this is null, a row tap skips the callback but still routes to the product detail.
     */
    private ItemClickListener mItemClickListener;

    public MarketAdapter(List<ResMarketItemModel> list) {
        super(list);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResMarketItemModel model) {
        holder.mTvName.setText(model.productName);
        holder.mTvNo.setText(model.productTradeNo);
        holder.mTvDealAmount.setText(model.dealCount);
        holder.mTvPrice.setText(model.lastPrice);
        holder.mTvChangeRatio.setText(model.updownRate);
        holder.mTvChangeRise.setText(model.updown);
        // The color comes from updown alone, not updownRate. All three fields share it, so they
        // cannot disagree in color.
        int color = MarketTxtColorHelper.getColor1(model.updown);
        holder.mTvPrice.setTextColor(color);
        holder.mTvChangeRatio.setTextColor(color);
        holder.mTvChangeRise.setTextColor(color);

        // mItemClickListener is read when the tap happens, not when the row is bound, so a
        // listener set after rows are shown still receives their taps.
        holder.itemView.setOnClickListener(v -> {

            if(mItemClickListener!=null) {
                mItemClickListener.onItemClickListener(model);
            }
            // Routing runs on every tap, after the callback when one is set, and regardless of
            // what the callback does.
            AppRouter.routeToTradeProductDetail(v.getContext(), model.productTradeNo);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_market_list, viewGroup, false));
    }

    /**
     * Every field and the click listener are rewritten in onBindViewHolder, so nothing is reset
     * here beyond the superclass's own handling.
     */
    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
    }

    public class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_no)
        TextView mTvNo;
        @BindView(R2.id.tv_change_ratio)
        TextView mTvChangeRatio;
        @BindView(R2.id.tv_change_rise)
        TextView mTvChangeRise;
        @BindView(R2.id.tv_deal_amount)
        TextView mTvDealAmount;


        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for row taps. It receives the tapped row's model before the product detail screen
     * opens.
     */
    public interface ItemClickListener{

        void onItemClickListener(ResMarketItemModel model);
    }
}
