/*
 * Runnable that calls d on the SurfaceOutputImpl linked to a SettableSurface, if one exists, and
 * then calls c on the surface's completer p when field q is still null.
 */
package androidx.camera.core.processing;

public final class s_2 implements Runnable {
    public final SurfaceEdge.SettableSurface a;

    public s_2(SurfaceEdge.SettableSurface settableSurface) {
        this.a = settableSurface;
    }

    @Override
    public final void run() {
        SurfaceEdge.SettableSurface settableSurface = this.a;
        SurfaceOutputImpl surfaceOutputImpl = settableSurface.r;
        if (surfaceOutputImpl != null) {
            surfaceOutputImpl.d();
        }
        // p is the completer that t_2 stores when the surface's future is created.
        if (settableSurface.q == null) {
            settableSurface.p.c();
        }
    }
}
