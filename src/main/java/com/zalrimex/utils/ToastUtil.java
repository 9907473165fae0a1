/*
 * Every overload ends in show(Context, CharSequence). It uses the application context so the toast
 * never holds an activity, and it posts to a main-looper Handler when called off the main thread.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whatever thread asks. Empty texts show nothing.
 */
public final class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The context must be non-null. The empty-text check runs first, though, so empty text
        // with a null context simply returns.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(CharSequence text) {
        show(AppContext.get(), text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void toastFailResult(Context context, CharSequence text) {
        show(context, text);
    }
}
