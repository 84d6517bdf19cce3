/*
 * Shows trade details as a vertical list of title and value rows inside a CommonListDailog1.
 * getAdapter turns the ITradeDialogModel payload into four TradeDialogItemModel rows and passes
 * them to TradeAdapter. TradeAdapter renders each row into the single TextView of the item layout.
 * The adapter, holder and row model are inner classes, so each instance is tied to this dialog.
 */
package com.mivano.module_baibeibase.ui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.R2;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TradeDialog extends CommonListDailog1<ITradeDialogModel> {
    public TradeDialog(Context context) {
        super(context);
    }

    public TradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @NonNull
    @Override
    public AbsBaseAdapter getAdapter(CommonListDailogModel<ITradeDialogModel> data) {
        return new TradeAdapter(getListDataByInterface(data.t));
    }


    /**
     * Rows always come out in the same order: name, type, price, count. Each row pairs the model's
     * title getter with its matching value getter.
     */
    private List<TradeDialogItemModel> getListDataByInterface(ITradeDialogModel t) {
        List<TradeDialogItemModel> items = new ArrayList<>();
        items.add(new TradeDialogItemModel(t.getNameTitle(), t.getNameValue()));
        items.add(new TradeDialogItemModel(t.getTypeTitle(), t.getTypeValue()));
        items.add(new TradeDialogItemModel(t.getPriceTitle(), t.getPriceValue()));
        items.add(new TradeDialogItemModel(t.getCountTitle(), t.getCountValue()));
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The list is vertical, not reversed, and uses the dialog's context.
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }


    public class TradeAdapter extends AbsBaseAdapter<Holder, TradeDialogItemModel> {
        public TradeAdapter(List<TradeDialogItemModel> mList) {
            super(mList);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder viewHolder,
                                     int position,
                                     TradeDialogItemModel itemModel) {

            // Each row reads title, full-width colon, value; a title of Price with a value of
            // 12.50 gives Price：12.50. A null title or value prints as null.
            viewHolder.mTv.setText(String.format("%1s：%2s", itemModel.title, itemModel.value));
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_trade, parent, false));
        }
    }

    /**
     * Its single TextView is bound by ButterKnife to the row layout's tv id.
     */
    public class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.tv)
        TextView mTv;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public class TradeDialogItemModel {
        public String title;
        public String value;

        public TradeDialogItemModel(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
