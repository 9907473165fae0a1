/*
 * AsyncFunction that turns a ready Surface into a SurfaceOutputImpl linked to a SettableSurface.
 * It first calls d on the settable surface and returns a failed future if that surface is already
 * closed. It then builds the output from the stored int, the edge's size and two camera input
 * infos. Completing the output's close future calls b on the settable surface, and the output is
 * kept in the surface's field r, which may be set only once.
 */
package androidx.camera.core.processing;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class q_2 implements AsyncFunction {
    public final SurfaceEdge a;
    public final SurfaceEdge.SettableSurface b;
    public final int c;
    public final SurfaceOutput.CameraInputInfo d;
    public final SurfaceOutput.CameraInputInfo e;

    public q_2(SurfaceEdge surfaceEdge, SurfaceEdge.SettableSurface settableSurface, int i, SurfaceOutput.CameraInputInfo cameraInputInfo, SurfaceOutput.CameraInputInfo cameraInputInfo2) {
        this.a = surfaceEdge;
        this.b = settableSurface;
        this.c = i;
        this.d = cameraInputInfo;
        this.e = cameraInputInfo2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceEdge.SettableSurface settableSurface = this.b;
        Surface surface = (Surface) obj;
        SurfaceEdge surfaceEdge = this.a;
        // A null Surface throws NullPointerException here instead of producing a failed future.
        Objects.requireNonNull(surface);
        try {
            settableSurface.d();
        } catch (DeferrableSurface.SurfaceClosedException ex) {
            // A closed surface becomes a failed future rather than a thrown exception, so chained
            // callers see the failure through the future.
            return Futures.e(ex);
        }
        Size size = surfaceEdge.g.e();
        SurfaceOutputImpl surfaceOutputImpl = new SurfaceOutputImpl(surface, this.c, size, this.d, this.e);
        surfaceOutputImpl.j.addListener(() -> settableSurface.b(), CameraXExecutors.a());
        // A second apply on the same settable surface fails this check only after d has run and a
        // new output has been built.
        Preconditions.g(settableSurface.r == null, "Consumer can only be linked once.");
        settableSurface.r = surfaceOutputImpl;
        return Futures.g(surfaceOutputImpl);
    }
}
