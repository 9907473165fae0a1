/*
 * Creates a notification channel with a fixed id, a caller-given name and importance 4,
 * IMPORTANCE_HIGH.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;

public final class b_2 {
    public static NotificationChannel a(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
}
