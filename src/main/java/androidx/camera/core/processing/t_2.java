/*
 * Resolver that stores the future's completer in the settable surface's field p, so s_2 can settle
 * it later. It returns a label that includes the surface's hash code.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class t_2 implements CallbackToFutureAdapter.Resolver {
    public final SurfaceEdge.SettableSurface a;

    public t_2(SurfaceEdge.SettableSurface settableSurface) {
        this.a = settableSurface;
    }

    @Override
    public final Object a(CallbackToFutureAdapter.Completer completer) {
        SurfaceEdge.SettableSurface settableSurface = this.a;
        // The adapter runs the resolver immediately, so p is set as soon as the future exists.
        settableSurface.p = completer;
        return "SettableFuture hashCode: " + settableSurface.hashCode();
    }
}
