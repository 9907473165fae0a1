/*
 * Enables StrictMode detection of unbuffered I/O on a thread-policy builder and sets a fixed
 * channel description.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.os.StrictMode;

public final class j {
    public static void e(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void c() {
    }

    public static void d(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notification");
    }
}
