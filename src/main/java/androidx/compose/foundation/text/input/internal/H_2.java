/*
 * Creates a surface sync group with the fixed name passed to its constructor.
 */
package androidx.compose.foundation.text.input.internal;

import android.window.SurfaceSyncGroup;

public final class H_2 {

    public static SurfaceSyncGroup b() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
