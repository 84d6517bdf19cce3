/*
 * Shows trade listings as rows. Each row holds a price formatted by FormatUtils.formatAmount, the
 * waiting count as given, and the listing author passed through FormatUtils.getTxtReplaceNull.
 * Tapping a row opens the delist detail screen with the whole listing model. Holder receives its
 * three TextViews through ButterKnife BindView fields.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResTradeListingItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class ListingListAdapter extends AbsBaseAdapter<ListingListAdapter.Holder, ResTradeListingItemModel> {

    public ListingListAdapter(List<ResTradeListingItemModel> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResTradeListingItemModel model) {
        // Only the price is run through formatAmount. The count is set unchanged on the next line.
        holder.mTvPrice.setText(FormatUtils.formatAmount(model.price));
        holder.mTvCount.setText(model.waitCount);
        holder.mTvListingAuthor.setText(FormatUtils.getTxtReplaceNull(model.customerName));

        // The lambda captures this bind's model, so a reused holder opens the detail for its
        // current listing.
        holder.itemView.setOnClickListener(v -> {
            // The mode passed is the opposite side of the listing: a sell listing opens
            // PARAMS_TYPE_TRADE_DELIST_BUY, any other listing opens PARAMS_TYPE_TRADE_DELIST_SELL.
            AppRouter.routeToTradeDelistDetail(v.getContext(), model,  model.isSell()? AppRouter.PARAMS_TYPE_TRADE_DELIST_BUY:AppRouter.PARAMS_TYPE_TRADE_DELIST_SELL);

        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates item_listing_list with attachToRoot false, leaving attachment of the row to
        // RecyclerView.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_listing_list, viewGroup, false));
    }

    /**
     * The fields have package access so that a binding class in the same package can assign them.
     */
    public class Holder extends AbsBaseViewHolder {

        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_count)
        TextView mTvCount;
        @BindView(R2.id.tv_listing_author)
        TextView mTvListingAuthor;



        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
