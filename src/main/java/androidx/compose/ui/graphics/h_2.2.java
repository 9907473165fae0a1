/*
 * Releases a previously requested audio focus and creates a notification channel from a
 * caller-supplied id, name and importance.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class h_2 {
    public static void c(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static NotificationChannel a(int importance, String id, String name) {
        // Parameters arrive as importance, id, name, but the constructor takes them as id, name,
        // importance.
        return new NotificationChannel(id, name, importance);
    }
}
