/*
 * Sits between RecyclerView and an inner adapter. Positions below the inner count go straight to
 * the inner adapter, and one extra last position is a text footer while mShowFooter is set.
 * Binding the footer posts a single onLoadMore, guarded by mLoading until showLoadMore or
 * hideLoadMoreView resets it, and tapping the footer calls onRetry. The owner answers each load by
 * calling one of those two methods.
 */
package com.mivano.module_widget.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装一个适配器并在末尾加一行“加载更多”：showLoadMore() 显示，滑到该行时回调一次 onLoadMore()，
 * hideLoadMoreView() 移除。内部适配器的数据变化会转发给 RecyclerView。
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type; it clashes only if the inner adapter itself returns Integer.MIN_VALUE.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private final Context mContext;
    /**
     * Raw type so any adapter can be wrapped, which leaves the calls to it unchecked.
     */
    private final RecyclerView.Adapter mInner;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLoadListener mOnLoadListener;
    private boolean mShowFooter;
    /**
     * True from the moment a load is posted until showLoadMore or hideLoadMoreView runs, so
     * rebinding the footer while a page is pending posts nothing more.
     */
    private boolean mLoading;

    public interface OnLoadListener {
        void onLoadMore();

        void onRetry();
    }

    public LoadMoreAdapter(Context context, RecyclerView.Adapter inner) {
        mContext = context;
        mInner = inner;
        // Inner positions equal outer positions because the footer always comes last, so change
        // notices pass through unchanged.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    public void showLoadMore() {
        mLoading = false;
        mShowFooter = true;
        // A full refresh is used because the footer row may be appearing or vanishing at the end.
        notifyDataSetChanged();
    }

    public void hideLoadMoreView() {
        mLoading = false;
        mShowFooter = false;
        notifyDataSetChanged();
    }

    private boolean isFooter(int position) {
        // E.g. 20 inner items with the footer shown: positions 0 to 19 are rows and 20 is the
        // footer, for a count of 21; with it hidden no position matches.
        return mShowFooter && position == mInner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mInner.getItemCount() + (mShowFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return mInner.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setGravity(Gravity.CENTER);
        footer.setText("加载中...");
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            // Tapping the footer goes to onRetry, not to onLoadMore.
            if (mOnLoadListener != null) mOnLoadListener.onRetry();
        });
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            mInner.onBindViewHolder(holder, position);
            return;
        }
        // 绑定发生在布局过程中，回调放到下一轮消息里
        if (!mLoading && mOnLoadListener != null) {
            mLoading = true;
            mHandler.post(() -> {
                // Checking mShowFooter again skips the load if the footer was hidden before the
                // posted message ran.
                if (mShowFooter) mOnLoadListener.onLoadMore();
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInner.onAttachedToRecyclerView(recyclerView);
        // In a grid the footer spans the whole row. This lookup replaces any existing one and
        // gives each inner item one span.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
