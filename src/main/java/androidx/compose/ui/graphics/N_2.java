/*
 * Creates the channel whose id M_2.e assigns to notifications, at default importance 3, with a
 * caller-given name.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;

public final class N_2 {
    public static NotificationChannel b(String name) {
        return new NotificationChannel("sobot_channel_id", name, 3);
    }
}
