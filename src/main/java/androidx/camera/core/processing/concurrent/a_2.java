/*
 * Runnable that dispatches on an integer tag to one of three unrelated jobs, each reading its two
 * arguments from the fields set by the constructor. Tag 0 gets a Surface from a SurfaceOutput,
 * hands it to the processor's renderer field a and records the output-to-surface pair in the
 * processor's map h. Tag 1 and any other tag pass both fields straight to a static helper.
 */
package androidx.camera.core.processing.concurrent;

import android.graphics.Bitmap;
import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.core.SurfaceOutput;
import androidx.media3.common.util.Util;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.common.util.concurrent.A_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class a_2 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int a;
    /**
     * Both argument fields are cast in run to the types the chosen tag expects, so a mismatched
     * pairing fails with a ClassCastException only when run executes.
     */
    public final Object b;
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.b;
                Executor executor = dualSurfaceProcessor.c;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.c;
                // The c_2 consumer is registered on the processor's executor c; when invoked it
                // closes this output and removes the entry that is stored below.
                Surface surface = surfaceOutput.N0(executor, new c_2(dualSurfaceProcessor, surfaceOutput));
                dualSurfaceProcessor.a.g(surface);
                // c_2 only touches the renderer when remove finds a Surface, so the pair must be
                // stored before that consumer runs.
                dualSurfaceProcessor.h.put(surfaceOutput, surface);
                return;
            case 1:
                Util.b((A_2) this.b, (ListenableFuture) this.c);
                return;
            default:
                ImageViewUtils.b((ImageView) this.b, (Bitmap) this.c);
                return;
        }
    }
}
