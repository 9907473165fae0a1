package com.zalrimex.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Calls whose form depends on the Android version, or that must not throw.
 */
public final class MethodCompat {
    private MethodCompat() {
    }

    /** Adds FLAG_IMMUTABLE, which Android 12 and later require of every PendingIntent. */
    public static int getPendingIntentFlags(int flags) {
        return flags | PendingIntent.FLAG_IMMUTABLE;
    }

    /** Starts the activity; a context that is no activity starts it in a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            android.util.Log.e("MethodCompat", "startActivity " + intent + ": " + e);
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            android.util.Log.e("MethodCompat", "startActivityForResult " + intent + ": " + e);
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static boolean getIncludeFontPadding(TextView view) {
        return view.getIncludeFontPadding();
    }

    public static float getLineSpacingExtra(TextView view) {
        return view.getLineSpacingExtra();
    }

    public static float getLineSpacingMultiplier(TextView view) {
        return view.getLineSpacingMultiplier();
    }
}
