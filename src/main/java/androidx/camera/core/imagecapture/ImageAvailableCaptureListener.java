/*
 * Reacts to a new image on the capture reader by acquiring it with d() and passing it to the node.
 * If no image comes back, or the reader throws IllegalStateException, the current request receives
 * a capture error with code 2. If no request is current, the failure is dropped.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    public final CaptureNode node;

    public ImageAvailableCaptureListener(CaptureNode captureNode) {
        this.node = captureNode;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void a(ImageReaderProxy imageReaderProxy) {
        CaptureNode captureNode = this.node;
        try {
            ImageProxy imageProxy = imageReaderProxy.d();
            if (imageProxy != null) {
                // A non-null image passes to the node's b, which then owns it.
                captureNode.b(imageProxy);
            } else {
                // A null image is reported against the node's current request. When a is null
                // there is no one to notify.
                ProcessingRequest request = captureNode.a;
                if (request != null) {
                    int requestId = request.a;
                    ImageCaptureException exception = new ImageCaptureException(2, "Failed to acquire latest image", null);
                    captureNode.d(new AutoValue_TakePictureManager_CaptureError(requestId, exception));
                }
            }
        } catch (IllegalStateException e) {
            // The same error is sent for a reader that throws, with the exception kept as the
            // cause.
            ProcessingRequest request = captureNode.a;
            if (request != null) {
                ImageCaptureException exception = new ImageCaptureException(2, "Failed to acquire latest image", e);
                captureNode.d(new AutoValue_TakePictureManager_CaptureError(request.a, exception));
            }
        }
    }
}
