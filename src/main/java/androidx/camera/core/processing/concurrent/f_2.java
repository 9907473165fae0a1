/*
 * Consumer that releases one SurfaceTexture and its Surface when invoked, then decrements the
 * processor's counter e and calls its d method.
 */
package androidx.camera.core.processing.concurrent;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class f_2 implements Consumer {
    public final DualSurfaceProcessor a;
    public final SurfaceTexture b;
    public final Surface c;

    public f_2(DualSurfaceProcessor dualSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
        this.a = dualSurfaceProcessor;
        this.b = surfaceTexture;
        this.c = surface;
    }

    @Override
    public final void accept(Object obj) {
        DualSurfaceProcessor processor = this.a;
        SurfaceTexture surfaceTexture = this.b;
        // The listener is cleared before release so that no frame callback is delivered for a
        // released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.c.release();
        // The counter drops only after both releases, so d sees the updated count.
        processor.e--;
        processor.d();
    }
}
