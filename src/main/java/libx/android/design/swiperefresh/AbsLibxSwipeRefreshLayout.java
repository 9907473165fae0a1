/*
 * Adds a color scheme, refresh gating and a choice of refresh-view style on top of
 * MultipleSwipeRefreshLayout. During construction the superclass calls initAttributes. Here that
 * method reads the color and style attributes, stores the style in scrollbarType and applies the
 * colors, then hands on to the superclass. The superclass's createRefreshView call then lands in
 * createRefreshViewFromStyle with that stored type. Refresh requests pass through canRefresh, so
 * subclasses can cancel them.
 */
package libx.android.design.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public abstract class AbsLibxSwipeRefreshLayout<T extends View> extends MultipleSwipeRefreshLayout<T> {
    /**
     * Must stay without an initializer: it is assigned inside initAttributes, which runs from the
     * superclass constructor before this class's field initializers, so an initializer would
     * overwrite the value afterwards.
     */
    private int scrollbarType;

    public AbsLibxSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public AbsLibxSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private static @ColorInt int resolveThemeColor(@NonNull Context context) {
        // 尝试读取主题色
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(R.attr.A, typedValue, true)
                ? typedValue.data
                // 主题未定义该属性时使用黑色
                : Color.BLACK;
    }

    @Override
    void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        int progressId = -1;
        int progressColor = 0;
        // Without attrs the type is getDefaultScrollbarType().
        int scrollbarType = getDefaultScrollbarType();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, SwipeRefreshAttrs.LIBX_SWIPE_REFRESH);
            progressId = a.getResourceId(SwipeRefreshAttrs.LIBX_SWIPE_REFRESH_COLOR_SCHEME_ARRAY, progressId);
            progressColor = a.getColor(SwipeRefreshAttrs.LIBX_SWIPE_REFRESH_COLOR_SCHEME_COLOR, progressColor);
            scrollbarType = a.getInt(SwipeRefreshAttrs.LIBX_SWIPE_REFRESH_SCROLLBAR_TYPE, getDefaultScrollbarType());
            a.recycle();
        }

        // Stored before super.initAttributes, because that call creates the refresh view through
        // createRefreshView, which reads this field.
        this.scrollbarType = scrollbarType;
        applyColorScheme(progressId, progressColor);
        super.initAttributes(context, attrs);
    }

    /**
     * 是否允许触发刷新，子类可覆盖此方法
     */
    protected boolean canRefresh() {
        return true;
    }

    /**
     * 空实现
     * @param visible 是否显示
     */
    final void setProgressVisible(boolean visible) { }

    /**
     * 应用颜色主题
     *
     * @param progressId 颜色数组资源id，优先级高于progressColor
     * @param progressColor 应用主题色
     */
    protected void applyColorScheme(int progressId, @ColorInt int progressColor) {
        // -1 marks an absent array resource; an array that comes back empty falls through to the
        // single-color branch.
        final int[] progressColors = progressId != -1
                ? getResources().getIntArray(progressId)
                : null;
        // A progressColor of 0 counts as unset, so a fully transparent color given in XML is
        // replaced by the theme color.
        if (progressColors != null && progressColors.length > 0)
        {
            setColorSchemeColors(progressColors);
        } else
        {
            // 未设置颜色时使用主题属性中的颜色
            setColorSchemeColors(progressColor != 0
                    ? progressColor
                    : resolveThemeColor(getContext()));
        }
    }

    /**
     * 返回创建刷新视图的默认视图类型
     *
     * @return 视图类型
     */
    int getDefaultScrollbarType() {
        // Serves both as the type used without attrs and as the default when the style attribute
        // is missing; subclasses in this package can override it.
        return 0;
    }

    @Override
    void refreshIfEnabled() {
        // canRefresh为false的情况下，取消此次刷新
        if (canRefresh()) {
            super.refreshIfEnabled();
        } else {
            // Turning refreshing off cancels the request instead of leaving the layout in the
            // refreshing state.
            setRefreshing(false);
        }
    }

    @Override
    void resetRefresh() {
        setProgressVisible(false);
        super.resetRefresh();
    }

    @NonNull
    @Override
    T createRefreshView(@NonNull Context context) {
        return createRefreshViewFromStyle(context, scrollbarType);
    }

    /**
     * 根据样式创建刷新视图
     *
     * @param context 上下文对象
     * @return 创建后的视图
     */
    @NonNull
    protected abstract T createRefreshViewFromStyle(@NonNull Context context, int type);

}
