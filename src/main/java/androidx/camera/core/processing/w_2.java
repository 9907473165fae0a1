/*
 * Four-argument Runnable that dispatches on an integer tag. Tag 0 calls a on a
 * SurfaceProcessorNode with an edge and a map entry; tags 1, 2 and any other pass the three stored
 * objects to static helpers. The helpers take the fields in different orders, so what b, c and d
 * hold depends on the tag.
 */
package androidx.camera.core.processing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.common.util.concurrent.A_2;

import java.util.Map;

public final class w_2 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The constructor takes the object for b before the tag, then c and d.
     */
    public w_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((SurfaceProcessorNode) this.b).a((SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
                return;
            case 2:
                // Here d goes first and c last, unlike the field order of the constructor.
                OfflineLicenseHelper.c((DrmSession) this.d, (OfflineLicenseHelper) this.b, (A_2) this.c);
                return;
            default:
                ImageViewUtils.h((com.applovin.impl.sdk.j) this.b, (Bitmap) this.c, (ImageView) this.d);
                return;
        }
    }
}
