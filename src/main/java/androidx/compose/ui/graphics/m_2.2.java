/*
 * Creates the fallback notification channel at default importance 3 and reads a sticky broadcast.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class m_2 {
    public static NotificationChannel c(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static Intent d(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and only returns the latest sticky Intent matching the
        // filter, or null; flag 4 is RECEIVER_NOT_EXPORTED.
        return context.registerReceiver(null, intentFilter, 4);
    }
}
