/*
 * Builds a fixed audio notification channel and reads a color space's maximum for component 0.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

public final class D_2 {
    public static NotificationChannel b() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("channel_audio", "audio channel", 2);
    }

    public static float a(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static void e() {
    }
}
