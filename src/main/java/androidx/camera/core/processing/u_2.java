/*
 * Runnable that passes an event, built by SurfaceOutput.Event.c from one SurfaceOutputImpl, to the
 * consumer currently held in a shared AtomicReference.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class u_2 implements Runnable {
    public final SurfaceOutputImpl a;
    public final AtomicReference b;

    public u_2(SurfaceOutputImpl surfaceOutputImpl, AtomicReference atomicReference) {
        this.a = surfaceOutputImpl;
        this.b = atomicReference;
    }

    @Override
    public final void run() {
        // The consumer is read when run executes, not when the task is made, so a consumer swapped
        // in after scheduling is used; an empty reference throws NullPointerException.
        SurfaceOutputImpl surfaceOutputImpl = this.a;
        ((Consumer) this.b.get()).accept(SurfaceOutput.Event.c(surfaceOutputImpl));
    }
}
