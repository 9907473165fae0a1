/*
 * A ScrollView that can cap its height and reports a scroll state (idle, touch scroll, fling),
 * plus reaching the top or bottom. Touch events set mIsTouched. onScrollChanged and fling move the
 * state to touch scroll or fling and notify listeners. A main-looper Handler checks every 80 ms
 * after a release or a non-touch scroll and declares idle once a check sees the same scrollY as
 * the one before with no finger down. onDraw compares the current scroll position with the
 * previous draw to fire the top and bottom callbacks.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.zalrimex.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BaseScrollView extends ScrollView {
    private static final int MSG_SCROLL = 0x1;
    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;
    /**
     * -1 means no cap. onMeasure applies only positive values.
     */
    private int mMaxHeight = -1;
    private boolean mIsTouched = false;
    private int mScrollState = OnScrollStateListener.SCROLL_STATE_IDLE;
    /**
     * mLastY starts at Integer.MIN_VALUE, so idle needs at least two checks. Example: release at
     * scrollY 300, at 80 ms Y is 340 so it is stored and a new check is queued, at 160 ms Y is
     * still 340 so the state becomes idle and mLastY resets.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                int currentY = getScrollY();
                if (!mIsTouched && mLastY == currentY) {
                    mLastY = Integer.MIN_VALUE;

                    setScrollState(OnScrollStateListener.SCROLL_STATE_IDLE);
                } else {
                    mLastY = currentY;
                    restartCheckStopTiming();
                }
                return true;
            }
            return false;
        }
    });
    private ArrayList<OnScrollStateListener> mScrollStateListeners = new ArrayList<>();

    public BaseScrollView(Context context) {
        this(context, null);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // A redraw is requested only when the current height exceeds the new cap.
        if (getHeight() > mMaxHeight) {
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (mMaxHeight > 0) {
            try {
                // The parent's spec is replaced outright. Example: parent EXACTLY 1000 with a cap
                // of 600 becomes AT_MOST 600.
                height = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsTouched = false;
                // Releasing or cancelling the touch starts the stop checks, which then poll until
                // the scroll settles.
                restartCheckStopTiming();
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Unlike setScrollState, this notifies FLING even when the state is already FLING. A view
        // with no child is skipped because it has nothing to scroll.
        super.fling(velocityY);
        if (getChildCount() > 0) {
            mScrollState = OnScrollStateListener.SCROLL_STATE_FLING;
            for (OnScrollStateListener listener : mScrollStateListeners) {
                listener.onScrollStateChanged(this, OnScrollStateListener.SCROLL_STATE_FLING);
            }
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Any scroll change without a finger down counts as a fling and restarts the stop checks,
        // including scrolls set from code.
        if (mIsTouched) {
            setScrollState(OnScrollStateListener.SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(OnScrollStateListener.SCROLL_STATE_FLING);
            restartCheckStopTiming();
        }
        // onScroll goes to every listener on every change, even when the state did not change.
        for (OnScrollStateListener listener : mScrollStateListeners) {
            listener.onScroll(this, mIsTouched, x, y, oldX, oldY);
        }
    }


    private int lastDrawPos;
    private boolean isLastBottom;
    private OnScrollToTopListener mScrollToTopListener;
    private OnScrollToBottomListener mScrollToBottomListener;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top fires on each draw where both the previous and the current position are 0 and the
        // state is not idle. Example: a draw at 0 after one at 20 does not fire, and the next draw
        // at 0 does.
        if (mScrollToTopListener != null && getScrollY() == 0 && lastDrawPos == 0 &&
                mScrollState != OnScrollStateListener.SCROLL_STATE_IDLE) {
            mScrollToTopListener.onScrollToTop();
        }
        lastDrawPos = getScrollY();

        // Bottom fires only on the draw that enters the bottom position, not while it stays there.
        if (mScrollToBottomListener != null && isCurrentBottom() && !isLastBottom) {
            mScrollToBottomListener.onScrollToBottom();
        }
        isLastBottom = isCurrentBottom();
    }


    /**
     * A null listener is rejected and a listener already added is ignored.
     */
    public void addOnScrollListner(OnScrollStateListener l) {
        if (l == null) {
            throw new IllegalArgumentException("invalid listener");
        }
        if (!mScrollStateListeners.contains(l)) {
            mScrollStateListeners.add(l);
        }
    }

    public void removeOnScrollListener(OnScrollStateListener l) {
        if (l == null) {
            throw new IllegalArgumentException("invalid listener");
        }
        mScrollStateListeners.remove(l);
    }

    private void restartCheckStopTiming() {
        // Removing before sending keeps at most one stop check pending.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    private void setScrollState(int currentScrollState) {
        if (mScrollState != currentScrollState) {
            mScrollState = currentScrollState;
            for (OnScrollStateListener listener : mScrollStateListeners) {
                listener.onScrollStateChanged(this, currentScrollState);
            }
        }
    }

    /**
     * Needs a child with FrameLayout.LayoutParams. Example: measured height 1000, no padding or
     * margins, scrollY 2000 and a 3000-high child gives exactly 3000, so this is the bottom. Any
     * other sum, even off by one, is not.
     */
    private boolean isCurrentBottom() {
        View contentView = getChildAt(0);
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        int scrollViewDelta = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
        int currentlySeenHeightOfScrollView = getMeasuredHeight() - scrollViewDelta;
        //currentScroll
        int y = getScrollY();
        //可感知区域底部
        int yWithDelta =  y + currentlySeenHeightOfScrollView;
        return yWithDelta == contentView.getMeasuredHeight();
    }

    public interface OnScrollStateListener {
        int SCROLL_STATE_IDLE = 0x0;
        int SCROLL_STATE_TOUCH_SCROLL = 0x1;
        int SCROLL_STATE_FLING = 0x2;

        public void onScrollStateChanged(ScrollView scrollView, int scrollState);

        public void onScroll(BaseScrollView scrollView, boolean clicked, int x, int y, int oldX, int oldY);
    }

    /**
     * A no-op listener, so subclasses override only the callbacks they need.
     */
    public static class SimpleScrollStateListener  implements OnScrollStateListener{

        @Override
        public void onScrollStateChanged(ScrollView scrollView, int scrollState) {

        }

        @Override
        public void onScroll(BaseScrollView scrollView, boolean clicked, int x, int y, int oldX, int oldY) {

        }
    }

    public interface OnScrollToTopListener {
        void onScrollToTop();
    }

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }


    /**
     * Reads ScrollView's private drag flag by reflection and returns false if the lookup fails.
     */
    private boolean getDragState() {
        boolean isDraging = false;
        Field field;
        try {
            field = ScrollView.class.getDeclaredField("mIsBeingDragged");
            field.setAccessible(true);
            isDraging = field.getBoolean(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDraging;
    }

    /**
     * Asks ScrollView's private scroller whether it has finished and returns false on any
     * reflection failure.
     */
    private boolean isfinishScroll() {
        boolean result = false;
        Field mScrollerField;
        Method m;
        try {
            mScrollerField = ScrollView.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            Object scroller = mScrollerField.get(this);
            Class mClass = mScrollerField.getType();
            m = mClass.getMethod("isFinished", new Class[0]);
            m.setAccessible(true);
            result = (Boolean) m.invoke(scroller, new Object[0]);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }
}
