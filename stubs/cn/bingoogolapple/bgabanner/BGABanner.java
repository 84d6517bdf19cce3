// Stand-in for the outside banner widget BGABanner, written from its callers (TradeFragment): a
// View that shows one item at a time, an ImageView per model filled by the Adapter, moves to the
// next item every few seconds while auto-play is started and allowed, and reports taps to the
// Delegate. Tips, when given, become the items' content descriptions.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BGABanner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private List<?> mModels = new ArrayList<>();
    private int mCurrent;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlayAble && getChildCount() > 1) {
                show((mCurrent + 1) % getChildCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
    }

    public void setData(List<? extends Object> models, List<String> tips) {
        removeAllViews();
        mModels = models == null ? new ArrayList<>() : models;
        for (int i = 0; i < mModels.size(); i++) {
            final int position = i;
            ImageView item = new ImageView(getContext());
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tips become content descriptions in this stub, whereas BGABanner itself shows the
            // current item's tip as text in its own tip view.
            if (tips != null && i < tips.size()) item.setContentDescription(tips.get(i));
            item.setOnClickListener(v -> {
                if (mDelegate != null) mDelegate.onBannerItemClick(this, v, mModels.get(position), position);
            });
            addView(item, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (mAdapter != null) mAdapter.fillBannerItem(this, item, mModels.get(i), i);
        }
        show(0);
    }

    private void show(int index) {
        mCurrent = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    public void startAutoPlay() {
        removeCallbacks(mTick);
        postDelayed(mTick, INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }
}
