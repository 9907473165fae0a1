/*
 * Extends RecyclerView so that its layout manager can be chosen in XML: linear, grid or staggered,
 * built from the Fixed subclasses. mCanScroll can turn off touch interception, and exceptions
 * thrown during measuring are printed instead of propagated. It adds scroll helpers, helpers that
 * add or clear DividerItemDecoration instances, and a Config object. Config forwards an extra
 * layout space value to the Fixed linear and grid managers.
 */
package libx.android.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import libx.android.listview.layoutmanager.FixedGridLayoutManager;
import libx.android.listview.layoutmanager.FixedLinearLayoutManager;
import libx.android.listview.layoutmanager.FixedStaggeredGridLayoutManager;

public class LibxRecyclerView extends RecyclerView {
    /**
     * These match the integers of the libxRv_layoutManager attribute; any other value leaves the
     * view without a layout manager.
     */
    private static final int LAYOUT_MANAGER_LINEAR = 0;
    private static final int LAYOUT_MANAGER_GRID = 1;
    private static final int LAYOUT_MANAGER_STAGGER = 2;

    /**
     * When false, only interception is blocked; onTouchEvent is not overridden.
     */
    private boolean mCanScroll = true;

    protected final Config mConfig = new Config();

    public LibxRecyclerView(Context context) {
        this(context, null);
    }

    public LibxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views created in code get no layout manager here and need one of the setup methods.
        if (attrs != null) {
            this.resolveAttrs(context, attrs);
        }
    }

    public void clearDivider() {
        // Removes every item decoration, not only those added through setDivider.
        while (this.getItemDecorationCount() > 0) {
            this.removeItemDecorationAt(0);
        }

    }

    public boolean isFirstItemVisible() {
        // Grid managers also qualify because they extend LinearLayoutManager; staggered managers
        // or no manager give false.
        return this.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    protected final boolean isRtlLayoutDirection() {
        // 1 is the RTL layout direction constant.
        return ViewCompat.getLayoutDirection(this) == 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.mCanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        try {
            // Any Throwable from measuring is printed and not rethrown.
            super.onMeasure(widthSpec, heightSpec);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    protected void resolveAttrs(@NonNull Context context, @NonNull AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LibxRecyclerView);
        int layoutManager = ta.getInt(R.styleable.LibxRecyclerView_libxRv_layoutManager, LAYOUT_MANAGER_LINEAR);
        // Any orientation value other than HORIZONTAL counts as vertical.
        boolean isVertical = ta.getInt(R.styleable.LibxRecyclerView_libxRv_layoutOrientation, LinearLayoutManager.VERTICAL) != LinearLayoutManager.HORIZONTAL;
        int spanCount = ta.getInt(R.styleable.LibxRecyclerView_libxRv_layoutColumn, 1);
        boolean reverseLayout = ta.getBoolean(R.styleable.LibxRecyclerView_libxRv_reverseLayout, false);
        boolean stackFromEnd = ta.getBoolean(R.styleable.LibxRecyclerView_libxRv_stackFromEnd, false);
        // The float dimension is truncated, so 10.7px becomes 10.
        int extraLayoutSpaceEnd = (int) ta.getDimension(R.styleable.LibxRecyclerView_libxRv_extraLayoutSpaceEnd, 0.0F);
        ta.recycle();
        LayoutManager lm = null;
        switch (layoutManager) {
            case LAYOUT_MANAGER_LINEAR:
                LinearLayoutManager llm = new FixedLinearLayoutManager(context, isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, reverseLayout);
                llm.setStackFromEnd(stackFromEnd);
                lm = llm;
                break;
            case LAYOUT_MANAGER_GRID:
                // Span count is clamped to at least 1, so an attribute of 0 gives one column.
                GridLayoutManager glm = new FixedGridLayoutManager(context, Math.max(1, spanCount), isVertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, reverseLayout);
                glm.setStackFromEnd(stackFromEnd);
                lm = glm;
                break;
            case LAYOUT_MANAGER_STAGGER:
                // The staggered manager ignores reverseLayout and stackFromEnd.
                StaggeredGridLayoutManager slm = new FixedStaggeredGridLayoutManager(Math.max(1, spanCount), isVertical ? StaggeredGridLayoutManager.VERTICAL : StaggeredGridLayoutManager.HORIZONTAL);
                lm = slm;
                break;
            default:
                break;
        }
        if (lm != null){
            this.setLayoutManager(lm);
            // Applied after setLayoutManager so that Config sees the new manager.
            this.setExtraLayoutSpaceEnd(extraLayoutSpaceEnd);
        }
    }

    public void scrollToPosition(int position, boolean animate) {
        if (animate) {
            this.smoothScrollToPosition(position);
        } else {
            super.scrollToPosition(position);
        }

    }

    public void scrollToPositionWithOffset(int position, int offset) {
        LayoutManager lm = this.getLayoutManager();
        if (lm != null) {
            // Stops any running fling or smooth scroll so it does not keep moving the list after
            // the jump.
            this.stopScroll();
            // Grid managers are covered by the LinearLayoutManager cast; other managers ignore the
            // call.
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, offset);
            } else if (lm instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(position, offset);
            }
        }

    }

    public void scrollToPositionWithOffset(int position) {
        this.scrollToPositionWithOffset(position, 0);
    }

    public void scrollToTop() {
        // Jumps without animation.
        this.scrollToPosition(0);
    }

    public void setCanScroll(boolean canScroll) {
        this.mCanScroll = canScroll;
    }

    public void setDivider(int size, @ColorInt int color) {
        this.setDivider(0, size, color);
    }

    public void setDivider(int startIndex, int size, @ColorInt int color) {
        // Each call adds another decoration, so repeated calls stack gaps until clearDivider runs.
        DividerItemDecoration divider = new DividerItemDecoration(size, color);
        divider.setDividerStartIndex(startIndex);
        this.addItemDecoration(divider);
    }

    public void setExtraLayoutSpaceEnd(int space) {
        // A value set before any manager exists is stored but not forwarded, and Config skips
        // unchanged values, so repeating the same value after a manager is set does nothing.
        this.mConfig.setExtraLayoutSpaceEnd(this.getLayoutManager(), space);
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        LayoutManager lm = this.getLayoutManager();
        // Staggered managers are left unchanged.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).setStackFromEnd(stackFromEnd);
        }

    }

    public void setupGridLayout(int spanCount) {
        // Vertical and not reversed.
        this.setLayoutManager(new FixedGridLayoutManager(this.getContext(), spanCount, RecyclerView.VERTICAL, false));
    }

    public void setupGridLayout(int spanCount, int orientation) {
        this.setLayoutManager(new FixedGridLayoutManager(this.getContext(), spanCount, orientation, false));
    }

    public void setupLinearLayout(int direction) {
        // An existing linear or grid manager is kept and only its orientation changes; anything
        // else is replaced with a new FixedLinearLayoutManager.
        if (this.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) this.getLayoutManager()).setOrientation(direction);
        } else {
            this.setLayoutManager(new FixedLinearLayoutManager(this.getContext(), direction, false));
        }

    }

    public static class Config {
        protected int exposureDuration = 600;
        protected float exposurePercent = 0.45F;
        protected int mExtraLayoutSpaceEnd;

        public Config() {
        }

        public void setExtraLayoutSpaceEnd(LayoutManager lm, int space) {
            // A repeated value is ignored, even when the layout manager passed in has changed
            // since the last call.
            if (this.mExtraLayoutSpaceEnd != space) {
                this.mExtraLayoutSpaceEnd = space;
                // Only the Fixed linear and grid managers receive the value; other managers do
                // not.
                if (lm instanceof FixedLinearLayoutManager) {
                    ((FixedLinearLayoutManager) lm).setExtraLayoutSpaceEnd(space);
                } else if (lm instanceof FixedGridLayoutManager) {
                    ((FixedGridLayoutManager) lm).setExtraLayoutSpaceEnd(space);
                }
            }

        }
    }
}
