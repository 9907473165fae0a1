/*
 * Tracks how long each visible item stays on screen and reports an item's adapter position through
 * OnScrollPositionCallback once it is judged exposed. A single check task runs on a main-thread
 * Handler. It is triggered when scrolling goes idle, when the view itself becomes visible, after
 * scrollToTop, and after notifyListRefresh. An item counts as exposed only after two checks,
 * spaced at least the configured duration apart, both find it over the configured visible percent.
 * Per-item visibility and exposure state live in each LibxViewHolder, while thresholds are read
 * from the shared mConfig whenever a check is scheduled or run.
 */
package libx.android.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import libx.android.listview.adapter.LibxViewHolder;

/**
 * 带统计数据功能的recycleview
 * 需要在合适的地方调用notifyListRefresh()，比如数据刷新之后
 */
public class LibxStatRecyclerView extends LibxRecyclerView {
    /**
     * When false, every check resets each holder's visible state instead of timing it, so exposure
     * timing starts over once the list is resumed again.
     */
    private boolean mListResumed = true;

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow, so scroll-driven
     * checks only happen while attached.
     */
    private final OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mPositionCallback == null) {
                return;
            }
            // Any scroll state change cancels pending checks, so a check scheduled before
            // scrolling resumed never runs mid-scroll.
            mHandler.removeCallbacks(mCheckExposeTask);
            if (newState == SCROLL_STATE_IDLE) {
                // The immediate check marks items visible now; the delayed one, a full
                // exposureDuration later, can then find them visible twice and mark them exposed.
                mCheckExposeTask.run();
                mHandler.postDelayed(mCheckExposeTask, mConfig.exposureDuration);
            }
        }
    };
    private final Runnable mCheckExposeTask = new Runnable() {
        @Override
        public void run() {
            for (int index = 0; index < getChildCount(); index++) {
                final View childView = getChildAt(index);
                final ViewHolder viewHolder = getChildViewHolder(childView);
                if (viewHolder instanceof LibxViewHolder) {
                    final LibxViewHolder listHolder = (LibxViewHolder) viewHolder;
                    // Paused or hidden lists reset each holder rather than counting time, so an
                    // item is never exposed while the user cannot see it.
                    if (!mListResumed || getVisibility() != VISIBLE || !isShown()) {
                        listHolder.resetVisibleState();
                        continue;
                    }

                    final long visibleTimestamp = listHolder.getVisibleTimeStamp();
                    final boolean wasVisible = listHolder.isItemViewVisible();
                    // Holders already marked exposed are skipped, so the callback fires at most
                    // once per holder until its exposed flag is cleared elsewhere.
                    if (!listHolder.isItemViewExposed()) {
                        // Strictly greater than the configured percent; an item exactly at the
                        // threshold counts as not visible.
                        final boolean isVisible = listHolder.getVisiblePercent() > mConfig.exposurePercent;
                        listHolder.setItemViewVisible(isVisible);
                        // 连续两次检查均可见且可见时长超过曝光时间，才算作曝光
                        if (wasVisible && isVisible && visibleTimestamp > 0) {
                            if (System.currentTimeMillis() - visibleTimestamp > mConfig.exposureDuration) {
                                listHolder.setItemViewExposed();
                                if (mPositionCallback != null) {
                                    // The absolute adapter position includes any header rows the
                                    // adapter places before the data.
                                    mPositionCallback.onNewVisible(listHolder.getAbsoluteAdapterPosition());
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Bound to the main looper so the check reads child views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnScrollPositionCallback mPositionCallback;

    public LibxStatRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LibxStatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibxStatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 数据刷新之后需要调用本方法，以更新各可见项是否被曝光的状态
     */
    public void notifyListRefresh() {
        // Two checks: the gap between them, 200 ms plus the duration (for a duration of 1000,
        // checks at 300 and 1500), exceeds the duration, so the second check can mark items
        // exposed.
        mHandler.postDelayed(mCheckExposeTask, 300L);
        mHandler.postDelayed(mCheckExposeTask, 500L + mConfig.exposureDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnScrollListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnScrollListener(mScrollListener);
        // A null token removes every pending check and message, so no check runs against a
        // detached view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            return;
        }
        // Only reacts when this view itself becomes visible; visibility changes of ancestors are
        // ignored here. The 600 + duration check is 100 ms plus the duration after the first.
        if (changedView == this) {
            mHandler.postDelayed(mCheckExposeTask, 500L);
            mHandler.postDelayed(mCheckExposeTask, 600L + mConfig.exposureDuration);
        }
    }

    /**
     * 滚动到recyclerview顶部，并延迟检查各可见项是否被曝光的状态
     */
    @Override
    public void scrollToTop() {
        super.scrollToTop();
        mHandler.postDelayed(mCheckExposeTask, 300L);
        mHandler.postDelayed(mCheckExposeTask, 500L + mConfig.exposureDuration);
    }

    /**
     * 控制条目曝光时间的参数(毫秒)
     */
    public void setExposureDuration(int ms) {
        // Read from mConfig by later checks and by the delay scheduled on idle, so a change
        // applies to the next scheduled check.
        mConfig.exposureDuration = ms;
    }

    /**
     * 控制条目曝光百分比参数
     */
    public void setExposurePercent(@FloatRange float percent) {
        mConfig.exposurePercent = percent;
    }

    /**
     * 设置列表是否处于resumed状态
     */
    public void setListResumed(boolean listResumed) {
        this.mListResumed = listResumed;
    }

    /**
     * Without a callback, scroll-state changes schedule no checks at all.
     */
    public void setPositionCallback(OnScrollPositionCallback callback) {
        this.mPositionCallback = callback;
    }

    /**
     * 曝光条目的回调
     */
    public interface OnScrollPositionCallback {
        void onNewVisible(int position);
    }
}
