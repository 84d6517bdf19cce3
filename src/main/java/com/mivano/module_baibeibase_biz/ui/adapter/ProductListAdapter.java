/*
 * Adapter that shows ResProductModel items in one of two layouts. Every row shares one view type
 * taken from mType: 3 and 5 pick the row layout and any other value picks the grid layout. Binding
 * fills image, name and price for every row. It then checks whether the inflated layout has a flag
 * text view to choose between showing the integral flag and showing SKU and count.
 */
package com.mivano.module_baibeibase_biz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase_biz.R;

import java.util.List;

/**
 * 商品列表：type 0 两列、6 大图一列、7 三列（首页分组）；3 提交订单、5 订单详情里的商品行。点击进入商品详情
 */
public class ProductListAdapter extends AbsBaseAdapter<ProductListAdapter.Holder, ResProductModel> {
    /**
     * Defaults to 0, which selects the grid layout.
     */
    private int mType;

    public ProductListAdapter(List<ResProductModel> datas) {
        super(datas);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 3 and 5 pick the row layout; 0, 6, 7 or any other value inflates item_product_grid.
        int layout = viewType == 3 || viewType == 5 ? R.layout.item_product_row : R.layout.item_product_grid;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResProductModel item) {
        AppGlideModule.displayImgHasRadius(item.productImg, holder.mIv, 5);
        holder.mTvName.setText(item.shelfName);
        holder.mTvPrice.setText(item.getPriceWithUnit());
        // The branch follows the layout, not mType: when the inflated layout has no tv_flag, that
        // layout must provide tv_sku and tv_count instead.
        if (holder.mTvFlag != null) {
            // Visibility depends on showSendIntegral, but the flag text is set either way.
            holder.mTvFlag.setVisibility(item.showSendIntegral() ? View.VISIBLE : View.GONE);
            holder.mTvFlag.setText(item.getFlagStr());
        } else {
            holder.mTvSku.setText(item.skuProperty);
            // The count is prefixed with x, so a count of 2 shows as x2.
            holder.mTvCount.setText("x" + item.count);
        }
        // The listener is replaced on each bind, so a recycled view opens the detail page for its
        // current item's shelfId.
        holder.itemView.setOnClickListener(v -> AppRouter.routeToMallProductDetial(v.getContext(), item.shelfId));
    }

    public static class Holder extends AbsBaseViewHolder {
        ImageView mIv;
        TextView mTvName, mTvPrice, mTvFlag, mTvSku, mTvCount;

        /**
         * Ids missing from the inflated layout leave their fields null, and onBindViewHolder
         * relies on that for mTvFlag.
         */
        public Holder(View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvFlag = itemView.findViewById(R.id.tv_flag);
            mTvSku = itemView.findViewById(R.id.tv_sku);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
