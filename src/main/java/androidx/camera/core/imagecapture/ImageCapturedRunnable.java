/*
 * Delivers an in-memory capture result to the client callback, or closes the image if the request
 * was aborted.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;

public final class ImageCapturedRunnable implements Runnable {
    public final ImageProxy image;
    public final ProcessingRequest request;

    public ImageCapturedRunnable(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        this.request = processingRequest;
        this.image = imageProxy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestWithCallback requestWithCallback = this.request.g;
        Threads.a();
        boolean aborted = requestWithCallback.g;
        ImageProxy imageProxy = this.image;
        // An aborted request has no receiver, so the image is closed here to release its buffer.
        if (aborted) {
            imageProxy.close();
        } else {
            // The capture future c must be done before the final image is accepted.
            Preconditions.g(requestWithCallback.c.isDone(), "onImageCaptured() must be called before onFinalResult()");
            requestWithCallback.a();
            TakePictureRequest takePictureRequest = requestWithCallback.a;
            // Ownership of the image passes to the client callback through ResultDispatchRunnable
            // kind 0, which requires both the callback and the image to be non-null.
            takePictureRequest.a().execute(new ResultDispatchRunnable(0, takePictureRequest, imageProxy));
        }
    }
}
