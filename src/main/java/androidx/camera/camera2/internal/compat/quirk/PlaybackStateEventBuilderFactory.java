/*
 * Hands out a new platform PlaybackStateEvent.Builder on every call, so no two callers share
 * builder state.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventBuilderFactory {
    public static PlaybackStateEvent.Builder createBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
