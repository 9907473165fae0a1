/*
 * Static wrappers that create the offline notification channel at an importance the caller picks
 * and register a broadcast receiver through the given server object's registerReceiver.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.sobot.chat.core.channel.SobotTCPServer;

public final class L_2 {
    public static NotificationChannel b(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void e() {
    }

    public static void f(SobotTCPServer sobotTCPServer, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 1 is Context.RECEIVER_VISIBLE_TO_INSTANT_APPS, so instant apps may also send to
        // this receiver.
        sobotTCPServer.registerReceiver(broadcastReceiver, intentFilter, 1);
    }
}
