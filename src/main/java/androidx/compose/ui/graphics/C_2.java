/*
 * Static one-call wrappers over platform APIs: a Typeface.Builder from a file descriptor, a fixed
 * notification channel description, autofill importance, and a color space's minimum for component
 * 0.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.FileDescriptor;

public final class C_2 {
    public static void g(FileDescriptor fileDescriptor) {
        new Typeface.Builder(fileDescriptor);
    }

    public static void e(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("request audio in background");
    }

    public static void f(AndroidComposeView androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, marking the view as important for autofill.
        androidComposeView.setImportantForAutofill(1);
    }

    public static float a(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
