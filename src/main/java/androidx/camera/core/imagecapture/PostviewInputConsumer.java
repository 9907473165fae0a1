/*
 * Gates the postview path: if the request is aborted, the image is logged and closed; otherwise
 * PostviewProcessRunnable runs on the node's executor a.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.Logger;
import androidx.core.util.Consumer;

public final class PostviewInputConsumer implements Consumer {
    public final ProcessingNode node;

    public PostviewInputConsumer(ProcessingNode processingNode) {
        this.node = processingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ProcessingNode processingNode = this.node;
        ProcessingNode.InputPacket inputPacket = (ProcessingNode.InputPacket) obj;
        // The same aborted flag as on the main path, g on the request's callback holder, decides
        // the branch.
        if (!inputPacket.b().g.g) {
            processingNode.a.execute(new PostviewProcessRunnable(processingNode, inputPacket));
        } else {
            Logger.h("ProcessingNode", "The postview image is closed due to request aborted");
            inputPacket.a().close();
        }
    }
}
