/*
 * Binds card-bag usage records to list rows. Each row shows the order number, a signed amount in a
 * colour that depends on its sign, the creation time and the remaining balance. AbsBaseAdapter
 * supplies the item for each position, and the Holder's fields carry ButterKnife bindings to the
 * row layout's views.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.R2;
import com.mivano.module_baibeibase.model.ResCardBagRecodeItemModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.List;

public class CardBagItemUsedRecodeAdapter extends AbsBaseAdapter<CardBagItemUsedRecodeAdapter.Holder, ResCardBagRecodeItemModel> {

    public CardBagItemUsedRecodeAdapter(List<ResCardBagRecodeItemModel> mList) {
        super(mList);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int position, ResCardBagRecodeItemModel itemModel) {
        viewHolder.mTvOrderNo.setText(itemModel.ordernum);

        // Only an amount above zero gets the green colour and a leading plus sign. So 20 shows as
        // +20, while -15 shows as -15 and 0 shows as 0, both in orange, because the else branch
        // prints the value unchanged.
        if (itemModel.money > 0) {
            viewHolder.mTvExpenditure.setTextColor(Color.parseColor("#75B52F"));
            viewHolder.mTvExpenditure.setText("+" + itemModel.money);
        } else {
            viewHolder.mTvExpenditure.setTextColor(Color.parseColor("#FF5900"));
            viewHolder.mTvExpenditure.setText(itemModel.money + "");
        }

        viewHolder.mTvTime.setText(itemModel.createdate);
        // The balance follows a fixed prefix, so a balance of 88 renders as that prefix followed
        // by 88.
        viewHolder.mTvBalance.setText(String.format("余：%s", itemModel.balance));

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list_card_bag_context, parent, false));
    }

    public static class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_ordernum)
        public TextView mTvOrderNo;
        @BindView(R2.id.tv_expenditure)
        TextView mTvExpenditure;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_balance)
        TextView mTvBalance;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
