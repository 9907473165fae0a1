/*
 * Extends a swipe-refresh container so it can show one of several pages: the normal refresh view,
 * or an empty, loading, error, no-network or custom page inflated from layouts named in XML. Each
 * extra page lives in a PageHolder keyed by its bit flag. initAttributes registers the pages,
 * inflating them up front unless lazy inflation is on, then creates and inserts the refresh view.
 * setStatus switches pages by making the target visible and the previous one invisible, inflating
 * it lazily on first use. Children are stacked at the top padding edge and sized to the content
 * box, and outside addView calls are ignored.
 */
package libx.android.design.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

/**
 * SwipeRefreshLayout增强，用于展示多种页面结构
 */
public abstract class MultipleSwipeRefreshLayout<T extends View> extends BaseSwipeRefreshLayout {
    /**
     * Each page value is its own bit, so several can be collected in pendingInflate; PAGE_NORMAL
     * is 0, has no bit and stands for the refresh view itself.
     */
    private static final int PAGE_NORMAL = 0;
    private static final int PAGE_EMPTY = 1;
    private static final int PAGE_LOADING = 1 << 1; // 2
    private static final int PAGE_ERROR = 1 << 2; // 4
    private static final int PAGE_NO_NETWORK = 1 << 3; // 8
    private static final int PAGE_CUSTOM = 1 << 4; // 16

    private final LayoutInflater inflater;
    /**
     * Only pages whose layout was set in XML get an entry, and an entry is dropped again when its
     * view is removed.
     */
    private final SparseArray<PageHolder> pages = new SparseArray<>();

    private T refreshView;
    private int status = PAGE_NORMAL;
    /**
     * Bitmask of lazily inflated pages whose callback is still owed because no listener had been
     * set yet; inflating loading (2) and then error (4) leaves 6.
     */
    private int pendingInflate = 0;
    /**
     * Becomes true on the first setOnInflatedListener call, even with null; after that, new
     * inflations are no longer queued.
     */
    private boolean hasInflatedListener;
    @Nullable
    private OnInflatedListener inflatedListener;

    public MultipleSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        // The inflater must exist before initAttributes runs, because that method may inflate
        // pages immediately.
        inflater = LayoutInflater.from(context);
        initAttributes(context, null);
    }

    public MultipleSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initAttributes(context, attrs);
    }

    private void registerPage(@LayoutRes int layout, int flag, boolean lazy) {
        // -1 is the attribute default when no layout was given, so that page stays unregistered
        // and setStatus for it does nothing.
        if (layout == -1) {
            return;
        }
        final PageHolder holder = new PageHolder(layout, flag);
        pages.put(flag, holder);
        if (!lazy) {
            // Eager pages are inflated at level 0, so they start invisible, and with no listener;
            // they are not added to pendingInflate.
            holder.inflate(inflater, this, null, 0);
        }
    }

    private void notifyPage(int flag, @Nullable OnInflatedListener listener) {
        // 触发该flag的回调
        if (listener != null && (pendingInflate & flag) == flag) {
            View pageContent = getPageContent(flag);
            if (pageContent != null) {
                listener.onInflated(pageContent, flag);
            }
        }
    }

    /**
     * triggerLevel is handed to PageHolder.inflate: 1 inserts without requesting layout, which is
     * used while constructing; 2 inserts through addView, so a layout pass follows.
     */
    private void applyStatus(int target, int triggerLevel) {
        final int previous = status;
        if (target != PAGE_NORMAL) {
            PageHolder holder = pages.get(target);
            if (holder == null) {
                // 当前值非法
                return;
            }
            // 懒加载
            if (holder.inflate(inflater, this, inflatedListener, triggerLevel)) {
                // 新注入了视图，且当前还没设置监听器
                if (!hasInflatedListener) {
                    pendingInflate |= target;
                }
            }
        }
        // The target is shown before the previous page is hidden; for PAGE_NORMAL the view is the
        // refresh view, and setViewVisible skips a null view.
        status = target;
        ViewUtils.setViewVisible(getPageView(target), true);
        ViewUtils.setViewVisible(getPageView(previous), false);
    }

    /**
     * 添加视图
     */
    private void insertView(@NonNull View child, boolean direct) {
        // 使用子视图已有的布局参数
        final LayoutParams params = child.getLayoutParams() != null
                ? child.getLayoutParams()
                : generateDefaultLayoutParams();
        // During initAttributes, eager pages arrive before refreshView exists and take index 0.
        // The refresh view then goes in at 0 ahead of them, and later pages land at 1, drawn after
        // it.
        final T view = refreshView;
        // 刷新视图之外的视图插入到索引1处，其余插入到索引0处
        final int index = view == null || child == view ? 0 : 1;
        if (direct) {
            // Both branches call the superclass directly, so the overrides below do not block
            // them; direct adds without requesting a layout pass.
            super.addViewInLayout(child, index, params, true);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * The framework's other addView overloads end here, so children declared in XML or added by
     * callers are dropped; only insertView can add children.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 忽略外部添加的视图
    }

    @Override
    protected final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        // 忽略外部添加的视图
        return false;
    }

    @Override
    boolean canChildScrollUp() {
        // Only the page being shown decides; if it is absent or not VISIBLE, the layout reports
        // that it cannot scroll up.
        final View content = getPageView(status);
        if (content != null && content.getVisibility() == View.VISIBLE) {
            return content.canScrollVertically(-1);
        }
        return false;
    }

    /*package*/ final View getPageView(int page) {
        if (page == PAGE_NORMAL) {
            return refreshView;
        }
        PageHolder holder = pages.get(page);
        return holder != null ? holder.getView() : null;
    }

    @Nullable
    public View getPageContent(int page) {
        View view = getPageView(page);
        if (page == PAGE_NORMAL) {
            return view;
        }
        // A page layout that does not scroll is wrapped in a ScrollWrapper whose single child is
        // the inflated layout, and callers get that layout.
        if (view instanceof ScrollWrapper) {
            return ((ScrollWrapper) view).getChildAt(0);
        }
        return view;
    }

    /**
     * Pages are registered before the refresh view is created. An initial status other than
     * PAGE_NORMAL is applied at level 1, which inflates a lazy page on the spot.
     */
    void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        int initPage = PAGE_NORMAL;

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH);
            int layoutEmpty = array.getResourceId(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_EMPTY_LAYOUT, -1);
            int layoutLoading = array.getResourceId(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_LOADING_LAYOUT, -1);
            int layoutError = array.getResourceId(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_ERROR_LAYOUT, -1);
            int layoutNoNetwork = array.getResourceId(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_NO_NETWORK_LAYOUT, -1);
            int layoutCustom = array.getResourceId(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_CUSTOM_LAYOUT, -1);
            // Used as a page flag; a value with no registered page is ignored by applyStatus, and
            // the refresh view stays shown.
            initPage = array.getInt(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_STATUS, PAGE_NORMAL);
            boolean lazy = array.getBoolean(SwipeRefreshAttrs.MULTIPLE_SWIPE_REFRESH_LAZY_INFLATE, false);
            array.recycle();

            registerPage(layoutEmpty, PAGE_EMPTY, lazy);
            registerPage(layoutLoading, PAGE_LOADING, lazy);
            registerPage(layoutError, PAGE_ERROR, lazy);
            registerPage(layoutNoNetwork, PAGE_NO_NETWORK, lazy);
            registerPage(layoutCustom, PAGE_CUSTOM, lazy);
        }

        // 注入核心视图
        refreshView = createRefreshView(context);
        insertView(refreshView, true);

        if (initPage != PAGE_NORMAL) {
            applyStatus(initPage, 1);
        }
    }

    @NonNull
    abstract T createRefreshView(@NonNull Context context);

    /**
     * 获取刷新视图
     *
     * @return 刷新视图
     */
    public final T getRefreshView() {
        return refreshView;
    }

    /**
     * 多正文视图注入完成回调
     */
    public void setOnInflatedListener(@Nullable OnInflatedListener inflatedListener) {
        hasInflatedListener = true;
        this.inflatedListener = inflatedListener;
        if (pendingInflate != 0) {
            notifyPage(PAGE_EMPTY, inflatedListener);
            notifyPage(PAGE_LOADING, inflatedListener);
            notifyPage(PAGE_ERROR, inflatedListener);
            notifyPage(PAGE_NO_NETWORK, inflatedListener);
            notifyPage(PAGE_CUSTOM, inflatedListener);
            // The queue is cleared after one delivery, also when the listener is null, so queued
            // pages are reported at most once.
            pendingInflate = 0;
        }
    }

    public final int getStatus() {
        return status;
    }

    /**
     * 设置SwipeRefreshLayout呈现的页面形式，默认支持：
     * <ul>
     *     <li>{@link #PAGE_NORMAL}</li>
     *     <li>{@link #PAGE_EMPTY}</li>
     *     <li>{@link #PAGE_LOADING}</li>
     *     <li>{@link #PAGE_ERROR}</li>
     *     <li>{@link #PAGE_NO_NETWORK}</li>
     *     <li>{@link #PAGE_CUSTOM}</li>
     * </ul>
     * 调用此方法前必须在xml中绑定对应页面的自定义视图
     *
     * @param target 目标页码
     */
    public void setStatus(int target) {
        // Re-applying the current status would hide the page just shown, because target and
        // previous would be the same view.
        if (status == target) {
            return;
        }
        applyStatus(target, 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Every child is stacked at the top padding edge. In RTL, with width 1080, right padding 16
        // and child width 1000, the child's left is 1080 - 16 - 1000 = 64. In LTR it is 16.
        final int width = r - l;
        final int left = ViewCompat.getPaddingStart(this);

        final int top = getPaddingTop();
        final boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        ViewUtils.layoutChild(refreshView, width, left, top, rtl);

        // Holders that are not inflated yet have a null view, which layoutChild treats as gone and
        // skips.
        final int preCreateCount = pages.size();
        for (int i = 0; i < preCreateCount; i++) {
            ViewUtils.layoutChild(pages.valueAt(i).getView(), width, left, top, rtl);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Every child is measured EXACTLY to the content box; a width of 1080 with padding 16 on
        // each side gives 1048.
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        final int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        if (!ViewUtils.isGone(refreshView)) {
            refreshView.measure(widthSpec, heightSpec);
        }

        final int preCreateCount = pages.size();
        View pageView;
        for (int i = 0; i < preCreateCount; i++) {
            pageView = pages.valueAt(i).getView();
            if (!ViewUtils.isGone(pageView)) {
                pageView.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Forgetting the removed view keeps getPageView from returning a detached child. A removed
        // page's holder is dropped, so setStatus to that page then does nothing.
        if (refreshView == child) {
            refreshView = null;
            return;
        }
        int size = pages.size();
        for (int i = 0; i < size; i++) {
            if (pages.valueAt(i).getView() == child) {
                pages.removeAt(i);
                return;
            }
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        /*
         * 子View支持嵌套滑动时交由父类处理
         * 否则仅转发给父容器
         */
        View child = getPageView(status);
        // A page that handles nested scrolling gets the superclass handling; otherwise only the
        // parent gets the request, so this layout's own interception is untouched.
        if (child == null || ViewCompat.isNestedScrollingEnabled(child)) {
            super.requestDisallowInterceptTouchEvent(b);
        } else {
            // 仅仅影响到父容器
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(b);
            }
        }
    }

    /**
     * 页面注入视图
     */
    public interface OnInflatedListener {

        /**
         * view is the inflated layout without any ScrollWrapper; page is the flag of the page it
         * belongs to.
         */
        void onInflated(@NonNull View view, int page);
    }

    private static class PageHolder {
        private final int flags;
        @LayoutRes
        private final int layoutRes;
        private View view;
        /**
         * Set before inflating, so a holder inflates at most once and later calls return false.
         */
        private boolean inflated;

        PageHolder(int layoutRes, int flags) {
            this.layoutRes = layoutRes;
            this.flags = flags;
        }

        View getView() {
            return view;
        }

        /**
         * 注入视图
         *
         * @return 是否执行新的注入
         */
        boolean inflate(@NonNull LayoutInflater inflater,
                        @NonNull MultipleSwipeRefreshLayout<?> layout,
                        @Nullable OnInflatedListener listener, int injectLevel) {
            if (inflated) {
                return false;
            }
            inflated = true;
            // 创建视图
            View target = view = ViewUtils.inflatePage(layout.getContext(), inflater, layout, layoutRes, flags, listener);
            // Level 0, used for eager inflation during registration, starts the page invisible.
            // Levels 0 and 1 insert without requesting layout; any other level uses addView.
            if (injectLevel == PAGE_NORMAL) {
                ViewUtils.setViewVisible(target, false);
            }
            // 注入视图
            insertViewFor(layout, view, injectLevel == PAGE_NORMAL || injectLevel == 1);
            return true;
        }
    }

    private static void insertViewFor(MultipleSwipeRefreshLayout layout, View view, boolean direct) {
        layout.insertView(view, direct);
    }

    /**
     * Wraps page layouts that do not scroll themselves, so they fill the viewport and can answer
     * canScrollVertically; the overrides pin both settings.
     */
    private static class ScrollWrapper extends NestedScrollView {
        ScrollWrapper(@NonNull Context context, View view) {
            super(context);
            setFillViewport(true);
            setVerticalScrollBarEnabled(false);
            // Attaches the layout as the only child without requesting layout from inside the
            // constructor.
            addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
        }

        @Override
        public void setFillViewport(boolean fillViewport) {
            super.setFillViewport(true);
        }

        @Override
        public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
            super.setVerticalScrollBarEnabled(false);
        }
    }

    private static class ViewUtils {
        /**
         * 注入设定层级的自定义视图
         */
        static View inflatePage(@NonNull Context context,
                                @NonNull LayoutInflater inflater,
                                @Nullable ViewGroup parent,
                                @LayoutRes int layout, int page,
                                @Nullable OnInflatedListener inflatedListener) {

            // 加载最原始的视图
            final View view = inflater.inflate(layout, parent, false);

            // The listener sees the raw layout before any wrapping, the same view that
            // getPageContent returns later.
            if (inflatedListener != null) {
                inflatedListener.onInflated(view, page);
            }

            // ScrollView作为根布局时，不需要进行封装
            if (view instanceof ScrollingView) {
                // A root that already scrolls is returned unwrapped, and its visibility is left to
                // the caller.
                return view;
            }

            // 重设可见状态
            setViewVisible(view, true);

            // The raw layout was forced visible above because the page's visibility is then
            // controlled on the wrapper.
            return new ScrollWrapper(context, view);
        }

        static boolean isGone(View view) {
            // Treating null as gone lets callers pass the views of pages that were never inflated.
            return view == null || view.getVisibility() == View.GONE;
        }

        static void layoutChild(View view, int parentWidth, int paddingStart, int top, boolean rtl) {
            if (isGone(view)) {
                return;
            }
            final int width = view.getMeasuredWidth();
            final int height = view.getMeasuredHeight();
            // In RTL, paddingStart is the right padding, so the child is aligned to the right
            // content edge.
            final int left = rtl
                    ? parentWidth - paddingStart - width
                    : paddingStart;
            final int right = left + width;
            final int bottom = top + height;
            view.layout(left, top, right, bottom);
        }

        static void setViewVisible(View view, boolean visible) {
            if (view != null) {
                // Hidden pages use INVISIBLE, not GONE, so onMeasure and onLayout keep sizing and
                // placing them, and showing one again needs no new size.
                view.setVisibility(visible
                        ? View.VISIBLE
                        : View.INVISIBLE);
            }
        }
    }
}
