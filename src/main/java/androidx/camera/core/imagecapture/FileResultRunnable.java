/*
 * Hands the saved-file results of a finished request to the client, on the request's executor,
 * unless the request was aborted.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;

public final class FileResultRunnable implements Runnable {
    public final ImageCapture.OutputFileResults results;
    public final ProcessingRequest request;

    public FileResultRunnable(ProcessingRequest processingRequest, ImageCapture.OutputFileResults outputFileResults) {
        this.request = processingRequest;
        this.results = outputFileResults;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestWithCallback requestWithCallback = this.request.g;
        Threads.a();
        if (!requestWithCallback.g) {
            // The capture future c must be done before a final file result is accepted.
            Preconditions.g(requestWithCallback.c.isDone(), "onImageCaptured() must be called before onFinalResult()");
            // The request's a() runs before the result is dispatched.
            requestWithCallback.a();
            TakePictureRequest takePictureRequest = requestWithCallback.a;
            // The results go out through ImageCaptureTask kind 0 on the executor from the
            // take-picture request.
            takePictureRequest.a().execute(new ImageCaptureTask(0, takePictureRequest, this.results));
        }
    }
}
