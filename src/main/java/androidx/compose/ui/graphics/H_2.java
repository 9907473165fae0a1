/*
 * Seeks a MediaPlayer with mode 2, SEEK_CLOSEST_SYNC, to the sync frame nearest msec.
 */
package androidx.compose.ui.graphics;

import android.media.MediaPlayer;

public final class H_2 {
    public static void e(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, 2);
    }
}
