/*
 * Holds two unrelated static helpers: one looks up a notification channel by a fixed id, the other
 * sets uniform auto-sizing on a text view.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.widget.TextView;

public final class AvailabilityWorkarounds {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The lookup is by the fixed channel id, so the result reflects only what was created
        // under that id.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void applyUniformAutoSize(TextView textView) {
        // Auto-size runs from 12 to 16 in steps of 2, so the text may take sizes 12, 14 or 16.
        textView.setAutoSizeTextTypeUniformWithConfiguration(12, 16, 2, 2);
    }
}
