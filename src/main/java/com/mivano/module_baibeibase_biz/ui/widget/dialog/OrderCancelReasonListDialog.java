/*
 * Shows cancellation reasons as a vertical single-choice list inside the shared list dialog, which
 * closes on a touch outside it. The adapter is built from the model's t list. Selection lives in
 * each item's isSel flag, so the chosen reason is the item in that list whose isSel is true.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResCancelReasonModel;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonListDailog2;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;

import java.util.List;

public class OrderCancelReasonListDialog extends CommonListDailog2< List<ResCancelReasonModel> > {

    public OrderCancelReasonListDialog(Context context) {
        super(context);
        // Both constructors set this after the base constructor runs, so it replaces whatever
        // value the base set.
        mCanceledOnTouchOutside = true;
    }

    public OrderCancelReasonListDialog(Context context, int themeResId) {
        super(context, themeResId);
        mCanceledOnTouchOutside = true;
    }

    @NonNull
    @Override
    public AbsBaseAdapter getAdapter(CommonListDailogModel<List<ResCancelReasonModel>> model) {
        // The selection flags are set on the same item objects held in model.t, so they stay
        // visible through that list.
        return new Adapter( model.t );
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager( mContext, LinearLayoutManager.VERTICAL, false );
    }

    public class Adapter extends AbsBaseAdapter<Holder, ResCancelReasonModel>{
        public Adapter(List<ResCancelReasonModel> list) {
            super(list);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position, ResCancelReasonModel model) {
            holder.mTv.setText(model.reason);
            holder.mIv.setSelected( model.isSel );
            // Tapping an item that is already selected does nothing. Otherwise every item is
            // cleared, this one is set, and the whole list is rebound, so at most one image shows
            // as selected. The listener is replaced on each bind, so it always acts on the model
            // for the current position.
            holder.itemView.setOnClickListener( v -> {
                if (model.isSel) return;
                for (int i = 0; i < mDatas.size(); i++) mDatas.get(i).isSel = false;
                model.isSel = true;
                notifyDataSetChanged();
            } );
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder( LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_cancel_order_reason, parent, false ) );
        }
    }

    /**
     * mIv's selected state mirrors the item's isSel flag, and mTv shows its reason text.
     */
    public class Holder extends AbsBaseViewHolder{

        @BindView(R2.id.tv)
        TextView mTv;
        @BindView(R2.id.iv)
        ImageView mIv;

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
