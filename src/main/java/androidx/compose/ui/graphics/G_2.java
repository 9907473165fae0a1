/*
 * Builds RGB transfer parameters from seven coefficients, and seeks a MediaPlayer with mode 1,
 * SEEK_NEXT_SYNC, which lands on a sync frame at or after msec.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public final class G_2 {
    public static ColorSpace.Rgb.TransferParameters b(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static void e(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, 1);
    }
}
