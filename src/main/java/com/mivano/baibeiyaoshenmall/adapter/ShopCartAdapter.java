package com.mivano.baibeiyaoshenmall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

/**
 * 购物车商品：普通模式只有在架商品可勾选（isSelNormal），编辑模式全部可勾选（isSelEdit）；点商品进入详情
 */
public class ShopCartAdapter extends AbsBaseAdapter<ShopCartAdapter.Holder, ResProductModel> {
    private final Runnable mOnSelChanged;
    private boolean isEdit;

    public ShopCartAdapter(List<ResProductModel> datas, Runnable onSelChanged) {
        super(datas);
        mOnSelChanged = onSelChanged;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * 在架商品
     */
    public static boolean isOnShelf(ResProductModel item) {
        return "shelf".equals(item.status);
    }

    public boolean isSelectable(ResProductModel item) {
        return isEdit || isOnShelf(item);
    }

    public boolean isSel(ResProductModel item) {
        return isEdit ? item.isSelEdit : item.isSelNormal && isOnShelf(item);
    }

    public void setSel(ResProductModel item, boolean sel) {
        if (isEdit) item.isSelEdit = sel; else item.isSelNormal = sel && isOnShelf(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, ResProductModel item) {
        AppGlideModule.displayImgHasRadius(item.productImg, holder.mIv, 5);
        holder.mTvName.setText(item.shelfName);
        holder.mTvSku.setText(item.skuProperty);
        holder.mTvPrice.setText(item.getPriceWithUnit());
        holder.mTvCount.setText("x" + item.count);
        holder.mTvInvalid.setVisibility(isOnShelf(item) ? View.GONE : View.VISIBLE);
        holder.mIvSel.setVisibility(isSelectable(item) ? View.VISIBLE : View.INVISIBLE);
        holder.mIvSel.setSelected(isSel(item));
        holder.mIvSel.setOnClickListener(v -> {
            setSel(item, !isSel(item));
            notifyDataSetChanged();
            mOnSelChanged.run();
        });
        holder.itemView.setOnClickListener(v -> AppRouter.routeToMallProductDetial(v.getContext(), item.shelfId));
    }

    public static class Holder extends AbsBaseViewHolder {
        ImageView mIvSel, mIv;
        TextView mTvInvalid, mTvName, mTvSku, mTvPrice, mTvCount;

        public Holder(View itemView) {
            super(itemView);
            mIvSel = itemView.findViewById(R.id.iv_sel);
            mIv = itemView.findViewById(R.id.iv);
            mTvInvalid = itemView.findViewById(R.id.tv_invalid);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvSku = itemView.findViewById(R.id.tv_sku);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
