/*
 * Shows card-bag usage tips as a numbered list with one string per row, using a row layout that
 * holds a number view and a text view.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.R2;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

public class CardBagUseTipsAdapter extends AbsBaseAdapter<CardBagUseTipsAdapter.Holder, String> {

    public CardBagUseTipsAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int position, String s) {
        // position + 1 runs as integer addition before the string concatenation, so position 0
        // reads 1. and position 2 reads 3. The number comes from the adapter position and not from
        // the tip text.
        viewHolder.mTvNum.setText(position + 1 + ".");
        viewHolder.mTvContext.setText(s);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list_card_bag_use_tips, parent, false));
    }

    public static class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_num)
        public TextView mTvNum;
        @BindView(R2.id.tv_context)
        public TextView mTvContext;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
