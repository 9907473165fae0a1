/*
 * Static wrappers that build an RGB color space from primaries, white point and transfer
 * parameters, request audio focus, and seek a MediaPlayer to an exact frame.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class I_2 {
    public static ColorSpace.Rgb a(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

    public static void e(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void f(MediaPlayer mediaPlayer, long msec) {
        // Mode 3 is MediaPlayer.SEEK_CLOSEST, landing on the frame nearest msec even when it isn't
        // a sync frame.
        mediaPlayer.seekTo(msec, 3);
    }
}
