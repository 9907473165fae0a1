/*
 * Reports a processing failure to the client on the main path, unless the request was aborted in
 * the meantime.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;

public final class ErrorCaptureRunnable implements Runnable {
    public final ImageCaptureException exception;
    public final ProcessingRequest request;

    public ErrorCaptureRunnable(ProcessingRequest processingRequest, ImageCaptureException imageCaptureException) {
        this.request = processingRequest;
        this.exception = imageCaptureException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestWithCallback requestWithCallback = this.request.g;
        ImageCaptureException imageCaptureException = this.exception;
        Threads.a();
        if (!requestWithCallback.g) {
            // The capture future c must already be done. An error that arrives before it fails
            // this check with the given message.
            Preconditions.g(requestWithCallback.c.isDone(), "onImageCaptured() must be called before onFinalResult()");
            // The request's own a() runs before the client is told, so its bookkeeping is settled
            // by the time the callback fires.
            requestWithCallback.a();
            Threads.a();
            TakePictureRequest takePictureRequest = requestWithCallback.a;
            // Kind 0 of CallbackDispatchRunnable chooses between the two client callbacks and
            // rejects the request when both or neither are set.
            takePictureRequest.a().execute(new CallbackDispatchRunnable(0, takePictureRequest, imageCaptureException));
        }
    }
}
