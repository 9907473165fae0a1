/*
 * Delivers a postview bitmap to the client once processing has produced it, unless the request has
 * been flagged as aborted.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.impl.utils.Threads;

import dispatch.BitmapDispatchRunnable;

public final class BitmapCaptureRunnable implements Runnable {
    public final Bitmap bitmap;
    public final ProcessingRequest request;

    public BitmapCaptureRunnable(ProcessingRequest processingRequest, Bitmap bitmap) {
        this.request = processingRequest;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestWithCallback requestWithCallback = this.request.g;
        Threads.a();
        // Flag g is the one the other runnables here treat as aborted. When it is set, the bitmap
        // is not delivered anywhere.
        if (!requestWithCallback.g) {
            TakePictureRequest takePictureRequest = requestWithCallback.a;
            // The bitmap goes out on the executor supplied by the take-picture request, not on the
            // thread running this runnable.
            takePictureRequest.a().execute(new BitmapDispatchRunnable(1, takePictureRequest, this.bitmap));
        }
    }
}
