/*
 * Consumer bound to one processor and one SurfaceOutput that tears that output down when invoked.
 * It closes the output, drops its Surface from the processor's map h and, if a Surface was
 * recorded, passes it to the OpenGlRenderer's i method with true. The event argument is ignored.
 */
package androidx.camera.core.processing.concurrent;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

import java.io.Closeable;

public final class c_2 implements Consumer {
    public final DualSurfaceProcessor a;
    public final SurfaceOutput b;

    public c_2(DualSurfaceProcessor dualSurfaceProcessor, SurfaceOutput surfaceOutput) {
        this.a = dualSurfaceProcessor;
        this.b = surfaceOutput;
    }

    @Override
    public final void accept(Object obj) {
        try {
            DualSurfaceProcessor processor = this.a;
            // Held as Closeable so close can be called directly; the same reference is the key
            // under which a_2 stored the Surface in h.
            Closeable surfaceOutput = this.b;
            surfaceOutput.close();
            Surface surface = (Surface) processor.h.remove(surfaceOutput);
            // A second accept for the same output finds no entry, so the renderer step is skipped.
            if (surface != null) {
                OpenGlRenderer renderer = processor.a;
                GLUtils.d(true, renderer.a);
                GLUtils.c(renderer.c);
                renderer.i(surface, true);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from close, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
