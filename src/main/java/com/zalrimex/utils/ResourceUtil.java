/*
 * Wraps Android resource lookups: color strings are parsed with a fallback, and strings, colors
 * and drawables are read from a given Context or from the one returned by AppContext.get().
 */
package com.zalrimex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

public class ResourceUtil {
    public static int getColor(String colorStr) {
        return getColor(colorStr, 0xFFFFFFFF);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Resource id 0 is never valid, so it returns null instead of failing in the lookup.
        if (resId == 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Any exception from Color.parseColor, for a null or unrecognised string, is logged and
     * replaced by defaultColor; the one-argument form falls back to opaque white 0xFFFFFFFF.
     */
    public static int getColor(String colorStr, @ColorInt int defaultColor) {
        int ret;
        try {
            ret = Color.parseColor(colorStr);
        } catch (Exception e) {
            Log.w("getColor", "colorStr=" + colorStr + "; defaultColor=" + defaultColor);
            ret = defaultColor;
        }
        return ret;
    }

    public static String getString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    // The forms without a context read the application's resources.
    public static Resources getResources() {
        return AppContext.get().getResources();
    }

    public static String getString(int resId, Object... args) {
        // Without args the raw string is returned, so a literal % in it is not treated as a format
        // specifier.
        return args.length == 0 ? getResources().getString(resId) : getResources().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ResourcesCompat.getColor(getResources(), resId, null);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(AppContext.get(), resId);
    }
}
