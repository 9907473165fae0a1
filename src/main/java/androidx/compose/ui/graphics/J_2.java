/*
 * Starts an AudioFocusRequest builder for focus gain 2, AUDIOFOCUS_GAIN_TRANSIENT.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;

public final class J_2 {
    public static AudioFocusRequest.Builder b() {
        return new AudioFocusRequest.Builder(2);
    }
}
