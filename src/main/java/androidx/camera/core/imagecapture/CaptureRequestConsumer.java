/*
 * Takes each new processing request, gives it to the capture node first, and then parks it on the
 * node's reader as its single pending request.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

public final class CaptureRequestConsumer implements Consumer {
    public final CaptureNode node;

    public CaptureRequestConsumer(CaptureNode captureNode) {
        this.node = captureNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ProcessingRequest processingRequest = (ProcessingRequest) obj;
        this.node.c(processingRequest);
        NoMetadataImageReader reader = this.node.f;
        // The reader may hold at most one pending request. A second request arriving before the
        // first is cleared fails this check after node.c has already run.
        Preconditions.g(reader.b == null, "Pending request should be null");
        reader.b = processingRequest;
    }
}
