/*
 * Declares a RecyclerView adapter over ResTradeBannerModel items. Its rows are inflated from
 * item_listing_list and held in a Holder whose three TextViews are bound to the ids
 * tv_listing_author, tv_count and tv_price.
 */
package com.mivano.module_biz_trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResTradeBannerModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_biz_trade.R;
import com.mivano.module_biz_trade.R2;

import java.util.List;

public class TradeProductDetailsIvsAdapter extends AbsBaseAdapter<TradeProductDetailsIvsAdapter.Holder, ResTradeBannerModel> {

    public TradeProductDetailsIvsAdapter(List<ResTradeBannerModel> mDatas) {
        super(mDatas);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses item_listing_list with attachToRoot false, so RecyclerView adds the row
        // itself and the parent supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResTradeBannerModel resTradeBannerModel) {
    }

    public class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_listing_author)
        TextView mTvListingAuthor;
        @BindView(R2.id.tv_count)
        TextView mTvCount;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
