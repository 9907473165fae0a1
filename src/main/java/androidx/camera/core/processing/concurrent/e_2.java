/*
 * Runnable that calls the renderer's e method with the stored dynamic range and map, then reports
 * the outcome to a future completer. Success settles the future with null and a RuntimeException
 * fails it; other errors escape run and leave the completer unset.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class e_2 implements Runnable {
    public final DualSurfaceProcessor a;
    public final DynamicRange b;
    public final Map c;
    public final CallbackToFutureAdapter.Completer d;

    public e_2(DualSurfaceProcessor dualSurfaceProcessor, DynamicRange dynamicRange, Map map, CallbackToFutureAdapter.Completer completer) {
        this.a = dualSurfaceProcessor;
        this.b = dynamicRange;
        this.c = map;
        this.d = completer;
    }

    @Override
    public final void run() {
        try {
            this.a.a.e(this.b, this.c);
            this.d.b(null);
        } catch (RuntimeException ex) {
            this.d.d(ex);
        }
    }
}
