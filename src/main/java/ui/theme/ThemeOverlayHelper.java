/*
 * Wraps a context in a theme overlay read from a style attribute, then lets a view's own theme
 * attribute override it, returning the context unchanged when no overlay applies.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
  public static final int[] themeAttrs = {android.R.attr.theme, 2130970035};
  public static final int[] styleAttrs = {2130969468};

  @NonNull
  public static Context wrapWithTheme(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    boolean hasStyleAttr;
    // Resolved through defStyleAttr and defStyleRes as well, so the overlay can come from a
    // default style and not only from the attribute set.
    TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
    int styleId = a.getResourceId(0, 0);
    a.recycle();
    // Skip wrapping when the context already carries this theme overlay
    if (context instanceof ContextThemeWrapper) {
      if (((androidx.appcompat.view.ContextThemeWrapper) context).a == styleId) {
        hasStyleAttr = true;
      } else {
        hasStyleAttr = false;
      }
    } else {
      hasStyleAttr = false;
    }
    if (styleId != 0 && !hasStyleAttr) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, styleId);
      a = context.obtainStyledAttributes(attrs, themeAttrs);
      int baseTheme = a.getResourceId(0, 0);
      int segoeTheme = a.getResourceId(1, 0);
      a.recycle();
      // android:theme wins; the second attribute is used only when it is absent.
      if (baseTheme != 0) {
      } else {
        baseTheme = segoeTheme;
      }
      if (baseTheme != 0) {
        // Passing force as true lets the view theme replace values the overlay already set.
        wrapper.getTheme().applyStyle(baseTheme, true);
      }
      return wrapper;
    }
    return context;
  }
}
