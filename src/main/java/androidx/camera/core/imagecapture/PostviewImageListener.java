/*
 * Receives postview images from the reader and forwards each one, paired with the node's current
 * request, to the processing node's postview edge. If no request is current, the image is closed
 * instead.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.processing.Edge;

import java.util.Objects;

public final class PostviewImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final CaptureNode node;

    public PostviewImageListener(CaptureNode captureNode) {
        this.node = captureNode;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void a(ImageReaderProxy imageReaderProxy) {
        CaptureNode captureNode = this.node;
        try {
            ImageProxy imageProxy = imageReaderProxy.d();
            if (imageProxy != null) {
                // No current request means the postview has no owner left, so the image is closed,
                // as the log message says.
                if (captureNode.a == null) {
                    Logger.h("CaptureNode", "Postview image is closed due to request completed or aborted");
                    imageProxy.close();
                } else {
                    AutoValue_ProcessingNode_In input = captureNode.d;
                    Objects.requireNonNull(input);
                    // Field b of the node's input is the postview edge, separate from the main
                    // image path.
                    Edge<ProcessingNode.InputPacket> postviewEdge = input.b;
                    postviewEdge.accept(new AutoValue_ProcessingNode_InputPacket(captureNode.a, imageProxy));
                }
            }
        } catch (IllegalStateException e) {
            Logger.d("CaptureNode", "Failed to acquire latest image of postview", e);
        }
    }
}
