/*
 * Starts an AudioFocusRequest builder prefilled with every setting of an existing request, so a
 * variant of it can be built.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;

public final class i {
    public static AudioFocusRequest.Builder b(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
