/*
 * List dialog that shows ResProductModel items with ProductListAdapter in a vertical
 * LinearLayoutManager; getAdapter builds the adapter from the model's t list.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonListDailog2;
import com.mivano.module_baibeibase_biz.ui.adapter.ProductListAdapter;

import java.util.List;

/**
 * 商品列表对话框（如不支持购买的商品），底部按钮一个
 */
public class ProductListDialog extends CommonListDailog2<List<ResProductModel>> {

    public ProductListDialog(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AbsBaseAdapter getAdapter(CommonListDailogModel<List<ResProductModel>> model) {
        ProductListAdapter adapter = new ProductListAdapter(model.t);
        // Type 3 selects item_product_row, which matches the single-column layout manager below.
        adapter.setType(3);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }
}
