/*
 * Gates the main processing path: packets for aborted requests are closed at once, and all others
 * are processed on the node's executor a by ProcessRunnable.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class InputPacketConsumer implements Consumer {
    public final ProcessingNode node;

    public InputPacketConsumer(ProcessingNode processingNode) {
        this.node = processingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ProcessingNode.InputPacket inputPacket = (ProcessingNode.InputPacket) obj;
        ProcessingNode processingNode = this.node;
        // The flag g on the request's callback holder marks it aborted. Closing the packet's image
        // keeps it from being held with no consumer.
        if (inputPacket.b().g.g) {
            inputPacket.a().close();
        } else {
            processingNode.a.execute(new ProcessRunnable(processingNode, inputPacket));
        }
    }
}
