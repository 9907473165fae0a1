/*
 * Runs the main processing for one input packet and sends the result to the request on the
 * CameraXExecutors.d() executor. The result is an in-memory image when the request has no file
 * target, and saved-file results when it has one. Every handled failure is posted as
 * ErrorCaptureRunnable for the same request.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class ProcessRunnable implements Runnable {
    public final ProcessingNode node;
    public final ProcessingNode.InputPacket packet;

    public ProcessRunnable(ProcessingNode processingNode, ProcessingNode.InputPacket inputPacket) {
        this.node = processingNode;
        this.packet = inputPacket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProcessingNode processingNode = this.node;
        ProcessingNode.InputPacket inputPacket = this.packet;
        ProcessingRequest request = inputPacket.b();
        try {
            // Without a file target the result is delivered as an in-memory image.
            if (inputPacket.b().b == null) {
                // Node method a yields the in-memory image that ImageCapturedRunnable delivers or
                // closes.
                ImageProxy imageProxy = processingNode.a(inputPacket);
                CameraXExecutors.d().execute(new ImageCapturedRunnable(request, imageProxy));
            } else {
                // Node method b writes the output and returns the file results for
                // FileResultRunnable.
                ImageCapture.OutputFileResults results = processingNode.b(inputPacket);
                CameraXExecutors.d().execute(new FileResultRunnable(request, results));
            }
        } catch (ImageCaptureException e) {
            CameraXExecutors.d().execute(new ErrorCaptureRunnable(request, e));
        } catch (OutOfMemoryError e2) {
            CameraXExecutors.d().execute(new ErrorCaptureRunnable(request, new ImageCaptureException(0, "Processing failed due to low memory.", e2)));
        } catch (RuntimeException e3) {
            CameraXExecutors.d().execute(new ErrorCaptureRunnable(request, new ImageCaptureException(0, "Processing failed.", e3)));
        }
    }
}
