/*
 * Generic adapter for rows with a title on the left and an optional text on the right; callers
 * fill each row through an IRowBinder and may set a row click listener. Each bind first resets the
 * right text and its click listener, then runs the binder, then attaches a row click that forwards
 * the position and item.
 */
package com.mivano.module_biz_my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.IAdapterItemClickListener;
import com.mivano.module_biz_my.R;
import com.mivano.module_biz_my.R2;

import java.util.List;

/**
 * 文字行：左侧标题，右侧说明（可为空）；由 IRowBinder 填写，点击整行回调 IAdapterItemClickListener
 */
public class MyRowAdapter<T> extends AbsBaseAdapter<MyRowAdapter.Holder, T> {

    /**
     * Callback that writes one item's data into a row's title and right-hand views.
     */
    public interface IRowBinder<T> {
        void bind(Holder holder, T item);
    }

    private final IRowBinder<T> mBinder;
    /**
     * Optional and settable at any time, because the row click reads it only when the click
     * happens.
     */
    private IAdapterItemClickListener<T> mItemClickListener;

    public MyRowAdapter(List<T> datas, IRowBinder<T> binder) {
        super(datas);
        mBinder = binder;
    }

    public void setItemClickListener(IAdapterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, T item) {
        // Reset before the binder runs because holders are reused; a binder that leaves the right
        // column alone would otherwise show the previous row's text or click handler.
        holder.mTvRight.setText(null);
        holder.mTvRight.setOnClickListener(null);
        mBinder.bind(holder, item);
        holder.itemView.setOnClickListener(v -> {
            // Checked when the click happens, so setItemClickListener may be called after binding
            // or never.
            if (mItemClickListener != null) {
                mItemClickListener.onClickItemListener(position, item);
            }
        });
    }

    public static class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.tv_title)
        public TextView mTvTitle;
        @BindView(R2.id.tv_right)
        public TextView mTvRight;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
