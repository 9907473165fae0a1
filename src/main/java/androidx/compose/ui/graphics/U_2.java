/*
 * Sets the reason code on a TrackChangeEvent builder used for media metrics.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.TrackChangeEvent;

public final class U_2 {
    public static void d(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
