/*
 * Static wrappers that create a high-importance channel under a given id, look up the fallback
 * channel, and register a receiver.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class k {
    public static NotificationChannel b(String id) {
        return new NotificationChannel(id, "Notification", 4);
    }

    public static NotificationChannel a(NotificationManager notificationManager) {
        // Same id that m_2.c creates its channel with.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static Intent c(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED; the returned Intent is the current sticky
        // broadcast matching the filter, or null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
