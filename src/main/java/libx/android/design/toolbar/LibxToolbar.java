/*
 * Builds a toolbar whose title, navigation icon and overflow icon follow a black or white theme
 * mode read from XML attributes. Every constructor wraps the context with ToolbarDefaults and then
 * runs initAttrs. initAttrs reads the attributes, normalizes them through applyModes, and then
 * creates either a centered TextView title or the regular title. It then picks icons: an icon set
 * explicitly in XML always wins, and otherwise a ToolbarDefaults resource is chosen from themeMode
 * and navigationType. Later calls to setThemeMode and setNavigationType rerun the same icon
 * lookup. The ActionMenuView child is tracked through onViewAdded and onViewRemoved so the menu
 * getters and the visibility toggle can reach it.
 */
package libx.android.design.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import res.TitleViewFactory;
import res.ToolbarAttr;
import res.ToolbarDrawable;
import res.ToolbarStyle;
import res.ToolbarStyleable;

/**
 * 通用型Toolbar
 * <p>
 * 1,适配黑色主题下,系统ActionMenu展开后的背景色问题,用户无需手动配置,一切都在构造函数搞定.
 * </p><p>
 * 2,通过代码来动态切换 {@link #themeMode}{@link #navigationType}{@link #setTitleTextColor(int)} 属性
 * </p>
 */
public class LibxToolbar extends BaseToolbar {

    /**
     * 黑色主题
     */
    private final static int THEME_BLACK = 0;

    /**
     * 白色主题
     */
    private final static int THEME_WHITE = 1;


    /**
     * 设置导航入口类型为close
     */
    private final static int NAV_TYPE_CLOSE = 1;

    /**
     * 设置导航入口类型为"返回按钮"
     */
    private final static int NAV_TYPE_RETURN = 2;


    /**
     * 标题布局模式 标题居中; actionMenuView不受影响
     *
     * @see #getActionMenu()
     * @see #getActionMenuView()
     */
    private static final int LAYOUT_MODE_TITLE_CENTER = 1;

    /**
     * Shared "unset" value for both layoutMode and navigationType.
     */
    private static final int NONE = 0;

    /**
     * True when XML gave an explicit navigation icon; while true, applyNavigationIcon returns
     * early, so theme switches keep that icon until setNavigationType clears the flag.
     */
    private boolean hasNavigationIcon;
    /**
     * Same guard for the overflow icon; nothing in this class clears it once it is set from XML.
     */
    private boolean hasOverflowIcon;

    private int themeMode = THEME_WHITE;

    /**
     * 标题布局模式
     *
     * @see #LAYOUT_MODE_TITLE_CENTER
     */
    private int layoutMode = NONE;

    /**
     * 是否设置了主题
     */
    private boolean hasPopupTheme = false;

    /**
     * Passed unchanged to ToolbarDefaults.getNavigationIconRes; applyModes stores it without any
     * range check.
     */
    private int navigationType = NONE;
    /**
     * Last ActionMenuView added as a direct child; null until one is added and again after it is
     * removed.
     */
    private ActionMenuView actionMenuView;

    public LibxToolbar(@NonNull Context context) {
        // The wrapped context goes to super, but initAttrs gets the caller's context; with null
        // attrs every value falls back to the defaults in initAttrs.
        super(ToolbarDefaults.wrapContext(context));
        initAttrs(context, null);
    }

    /**
     * 更新模式参数
     */
    private void applyModes(int theme, int titleLayout, int navigationType) {
        // Unlike the theme and the layout mode, the navigation type is stored without validation.
        this.navigationType = navigationType;
        // 主题模式
        if (theme == THEME_BLACK || theme == THEME_WHITE) {
            this.themeMode = theme;
        } else {
            // Any value other than 0 or 1 falls back to black, so a theme of 5 becomes
            // THEME_BLACK.
            this.themeMode = THEME_BLACK;
        }

        // 设置标题布局
        if (titleLayout == LAYOUT_MODE_TITLE_CENTER || titleLayout == NONE) {
            this.layoutMode = titleLayout;
        } else {
            // Unknown layout values, for example 2, become NONE, which means the regular title.
            this.layoutMode = NONE;
        }
    }

    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        // -1 marks "no title appearance"; createTitleView skips both -1 and 0.
        int titleAppearance = -1;
        int titleColor = Color.BLACK;
        int titleMaxWidth = 0;
        int titleMinWidth = 0;
        int theme = THEME_BLACK;
        // -1 means the attribute is absent; it is replaced by
        // ToolbarDefaults.getDefaultTitleLayoutMode before applyModes.
        int titleLayoutMode = -1;

        boolean hasNavigationIcon = false;
        Drawable navigationIconDrawable = null;

        int navigationIconType = NONE;

        boolean hasOverflowIcon = false;
        Drawable overflowIconDrawable = null;

        boolean hasPopupTheme = false;

        // 解析一些自己感兴趣的参数
        if (attrs != null) {
            // Passing libxToolbarStyle as the default style attribute lets a theme-level style
            // supply values that the XML tag leaves out.
            TypedArray ta = context.obtainStyledAttributes(attrs, ToolbarStyleable.LibxToolbar, ToolbarAttr.libxToolbarStyle, 0);
            hasNavigationIcon = ta.hasValue(ToolbarStyleable.LibxToolbar_libxToolbar_navigationIcon);
            hasOverflowIcon = ta.hasValue(ToolbarStyleable.LibxToolbar_libxToolbar_overflowIcon);

            theme = ta.getInt(ToolbarStyleable.LibxToolbar_libxToolbar_themeMode, 0);

            titleLayoutMode = ta.getInt(ToolbarStyleable.LibxToolbar_libxToolbar_titleLayoutMode, -1);

            // The navigation type is read only when there is no explicit icon, so with an explicit
            // icon navigationIconType stays NONE.
            if (hasNavigationIcon) {
                navigationIconDrawable = ta.getDrawable(ToolbarStyleable.LibxToolbar_libxToolbar_navigationIcon);
            } else {
                navigationIconType = ta.getInt(ToolbarStyleable.LibxToolbar_libxToolbar_navigationType, 0);
            }

            if (hasOverflowIcon) {
                overflowIconDrawable = ta.getDrawable(ToolbarStyleable.LibxToolbar_libxToolbar_overflowIcon);
            }
            titleAppearance = ta.getResourceId(ToolbarStyleable.LibxToolbar_libxToolbar_titleTextAppearance, titleAppearance);
            titleColor = ta.getColor(ToolbarStyleable.LibxToolbar_libxToolbar_titleTextColor, titleColor);
            // 0 means no limit, because the maximum width is applied only when it is greater than
            // 0.
            titleMaxWidth = ta.getDimensionPixelSize(ToolbarStyleable.LibxToolbar_libxToolbar_titleMaxWidth, 0);
            titleMinWidth = ta.getDimensionPixelSize(ToolbarStyleable.LibxToolbar_libxToolbar_titleMinWidth, titleMinWidth);

            // This local only records whether XML set popupTheme; it decides at the end whether
            // the default popup theme is needed.
            hasPopupTheme = ta.hasValue(ToolbarStyleable.LibxToolbar_libxToolbar_popupTheme);
            // Recycled after the last read; the TypedArray must not be touched after this.
            ta.recycle();
        }

        this.hasNavigationIcon = hasNavigationIcon;
        this.hasOverflowIcon = hasOverflowIcon;
        // The field depends on the inherited themeResId being neither 0 nor -1, independent of the
        // popupTheme attribute read above.
        this.hasPopupTheme = this.themeResId != 0 && this.themeResId != -1;

        // 标题布局模式
        titleLayoutMode = titleLayoutMode == -1 ? ToolbarDefaults.getDefaultTitleLayoutMode() : titleLayoutMode;
        applyModes(theme, titleLayoutMode, navigationIconType);

        if (this.layoutMode == LAYOUT_MODE_TITLE_CENTER) {
            // Math.max clamps a negative minimum width to 0, which matches the @IntRange on
            // createTitleView.
            titleView = createTitleView(context, titleAppearance, titleColor, Math.max(titleMinWidth, 0));
            if (titleMaxWidth > 0) {
                titleView.setMaxWidth(titleMaxWidth);
            }
            setTitle(titleText);
            // addViewInLayout with true adds the title without requesting a new layout pass; index
            // -1 appends it, and Gravity.CENTER centers it inside the toolbar.
            super.addViewInLayout(titleView, -1, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER), true);
        } else {
            // 普通标题,暂不支持多样式
            setTitleTextColor(titleColor);
            setTitle(titleText);
        }

        // 根据需要调整标题排列方式
        if (layoutMode == NONE) {
            initDefaultTitle();
        }

        // 左侧导航按钮
        if (hasNavigationIcon) {
            setNavigationIcon(navigationIconDrawable);
        } else {
            // No XML icon, so the library icon for the current themeMode and navigationType is
            // used.
            applyNavigationIcon(themeMode);
        }

        // Popup theme and overflow icon setup runs only when themeResId holds a real resource;
        // otherwise this method leaves both untouched.
        if (this.hasPopupTheme) {
            if (!hasPopupTheme) {
                // The library default popup theme is applied only when XML did not name one.
                setPopupTheme(ToolbarStyle.defaultPopupTheme);
            }

            if (hasOverflowIcon) {
                setOverflowIcon(overflowIconDrawable);
            } else {
                applyOverflowIcon(themeMode);
            }
            applyThemeRes(themeResId);
        }
    }

    private void applyNavigationIcon(int themeMode) {
        // 禁用默认的导航按钮,提供库的导航按钮
        if (hasNavigationIcon) return;

        // A result of -1 or 0 means no default icon, and the current navigation icon is then left
        // unchanged.
        int resid = ToolbarDefaults.getNavigationIconRes(themeMode, navigationType);
        if (resid != -1 && resid != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resid);
            setNavigationIcon(drawable);
        }
    }

    private void applyOverflowIcon(int themeMode) {
        // 禁用默认的溢出菜单按钮,提供库的溢出菜单按钮
        if (hasOverflowIcon) return;

        int resid = ToolbarDefaults.getOverflowIconRes(themeMode);
        if (resid != -1 && resid != 0) {
            // The two overflow vector ids are loaded through AppCompatResources, which can inflate
            // vector drawables on older platforms; other ids use ContextCompat.
            if (resid == ToolbarDrawable.overflowVectorDark || resid == ToolbarDrawable.overflowVectorLight) {
                setOverflowIcon(AppCompatResources.getDrawable(getContext(), resid));
            } else {
                setOverflowIcon(ContextCompat.getDrawable(getContext(), resid));
            }
        }
    }

    /**
     * Asks the factory registered for this context first; a non-null view from it is returned as
     * is, with no appearance, color or minimum width applied here. Otherwise it builds a
     * single-line AppCompatTextView that ends in an ellipsis.
     */
    @NonNull
    protected TextView createTitleView(@NonNull Context context, @StyleRes int titleAppearance, @ColorInt int titleColor, @IntRange(from = 0) int titleMinWidth) {
        // 外界自定义
        TitleViewFactory client = BaseToolbar.getTitleViewFactory(context);
        TextView titleView = null;
        if (client != null) {
            titleView = client.createTitleView(context, titleAppearance, titleColor, titleMinWidth);
        }

        if (titleView == null) {
            // 标题默认处理
            titleView = new androidx.appcompat.widget.AppCompatTextView(context) {
                {
                    setSingleLine();
                    setEllipsize(TextUtils.TruncateAt.END);
                }
            };
            // The color is set after the appearance, so titleColor overrides any color in that
            // style.
            if (titleAppearance != -1 && titleAppearance != 0) {
                TextViewCompat.setTextAppearance(titleView, titleAppearance);
            }
            titleView.setTextColor(titleColor);
            titleView.setMinWidth(titleMinWidth);
        }
        return titleView;
    }

    @Nullable
    public Menu getActionMenu() {
        // Null until an ActionMenuView has been added as a child.
        return actionMenuView != null ? actionMenuView.getMenu() : null;
    }

    @Nullable
    public ActionMenuView getActionMenuView() {
        return actionMenuView;
    }

    public int getThemeMode() {
        return themeMode;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // If more than one ActionMenuView is added, the most recent one is tracked.
        if (child instanceof ActionMenuView) {
            actionMenuView = (ActionMenuView) child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // The check compares references, so removing some other child keeps the cached view.
        if (actionMenuView == child) {
            actionMenuView = null;
        }
    }

    /**
     * 显示或隐藏ActionMenuView
     *
     * @param visible 默认可见
     */
    public void setActionMenuViewVisible(boolean visible) {
        // A no-op before a menu view exists; the flag is not stored, so an ActionMenuView added
        // later shows its own default visibility.
        if (actionMenuView != null) {
            actionMenuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置导航栏的类型
     *
     * @param type {@link #NAV_TYPE_CLOSE} 或 {@link #NAV_TYPE_RETURN}
     */
    public void setNavigationType(int type) {
        // Values other than close or return, and repeats of the current type, are ignored.
        // Clearing hasNavigationIcon lets the library icon replace an icon set in XML: an XML icon
        // followed by setNavigationType(NAV_TYPE_CLOSE) ends up showing the default close icon for
        // the theme.
        if ((type == LibxToolbar.NAV_TYPE_CLOSE || type == LibxToolbar.NAV_TYPE_RETURN) && navigationType != type) {
            navigationType = type;
            hasNavigationIcon = false;

            applyNavigationIcon(themeMode);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // In centered-title mode the subtitle, its appearance and its color are all ignored.
        if (layoutMode == LAYOUT_MODE_TITLE_CENTER) return;
        super.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitleTextAppearance(Context context, int resId) {
        if (layoutMode == LAYOUT_MODE_TITLE_CENTER) return;
        super.setSubtitleTextAppearance(context, resId);
    }

    @Override
    public void setSubtitleTextColor(@NonNull ColorStateList color) {
        if (layoutMode == LAYOUT_MODE_TITLE_CENTER) return;
        super.setSubtitleTextColor(color);
    }

    /**
     * 重要函数：<p>
     * 用于修改黑体白的主题;适应返回,关闭按钮的黑白切换
     *
     * @param theme {@link #THEME_BLACK}
     */
    public void setThemeMode(int theme) {
        // Unlike applyModes, this stores the value without a range check and passes it as is to
        // ToolbarDefaults.
        if (theme != themeMode) {

            themeMode = theme;
            applyNavigationIcon(themeMode);

            // The overflow icon is refreshed under the same themeResId condition that initAttrs
            // uses.
            if (this.hasPopupTheme) {
                applyOverflowIcon(themeMode);
            }
        }
    }

    public LibxToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Like the one-argument constructor, this passes the unwrapped context to initAttrs.
        super(ToolbarDefaults.wrapContext(context), attrs);
        initAttrs(context, attrs);
    }

    public LibxToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ToolbarDefaults.wrapContext(context), attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


}
