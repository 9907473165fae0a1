/*
 * Resolver that saves the completer of a SurfaceOutputImpl's close future in its field k, so the
 * output can settle that future later. The returned string only labels the future.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class v_2 implements CallbackToFutureAdapter.Resolver {
    public final SurfaceOutputImpl a;

    public v_2(SurfaceOutputImpl surfaceOutputImpl) {
        this.a = surfaceOutputImpl;
    }

    @Override
    public final Object a(CallbackToFutureAdapter.Completer completer) {
        SurfaceOutputImpl surfaceOutputImpl = this.a;
        surfaceOutputImpl.k = completer;
        return "SurfaceOutputImpl close future complete";
    }
}
