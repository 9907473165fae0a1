/*
 * Loads a drawable resource and returns a tinted copy of it.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 修改drawable颜色
 */

public class TintDrawableUtil {


    public static Drawable getDrawable(Context context, @DrawableRes int resId, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        // Copying through the constant state and calling mutate gives the copy state of its own,
        // so the tint does not spread to other drawables loaded from the same resource; the bounds
        // are then set to the intrinsic size.
        Drawable drawableNew = (state == null ? drawable : state.newDrawable()).mutate();
        drawableNew.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(drawableNew, color);
        return drawableNew;
    }
}
