/*
 * Single-argument Runnable that dispatches on an integer tag. Tag 0 calls c on every SurfaceEdge
 * held in the node's map d. Tags 1 to 5 pass the stored object to a static helper on its own
 * class. Any other tag drains a Q_2 client's pending queue, registering each request's channel
 * with a selector or changing the interest set of an existing registration.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.SurfaceEdge;

import com.applovin.impl.a1_2;
import com.applovin.impl.c2_2;
import com.applovin.impl.t1_2;
import com.ss.ttvideoengine.TTVideoEngineImpl;

import java.io.IOException;
import java.nio.channels.Selector;
import java.util.AbstractMap;
import java.util.Collection;

import org.xbill.DNS.N_2;
import org.xbill.DNS.Q_2;

public final class h_2 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int a;
    public final Object b;

    /**
     * The stored object comes before the tag in this constructor.
     */
    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AbstractMap edges = ((DualSurfaceProcessorNode) this.b).d;
                // A null map makes this case do nothing.
                if (edges != null) {
                    for (SurfaceEdge surfaceEdge : (Collection<SurfaceEdge>) edges.values()) {
                        surfaceEdge.c();
                    }
                }
                return;
            case 1:
                a1_2.d((a1_2) this.b);
                return;
            case 2:
                c2_2.c((c2_2) this.b);
                return;
            case 3:
                com.applovin.impl.sdk.d.d((com.applovin.impl.sdk.d) this.b);
                return;
            case 4:
                t1_2.I((t1_2) this.b);
                return;
            case 5:
                TTVideoEngineImpl.g((TTVideoEngineImpl) this.b);
                return;
            default:
                Q_2 client = (Q_2) this.b;
                // Polling continues until the queue is empty; poll can still return null if
                // another thread takes the last item between isEmpty and poll, which the null
                // check covers.
                while (!client.i.isEmpty()) {
                    Q_2.b_2 pending = (Q_2.b_2) client.i.poll();
                    if (pending != null) {
                        try {
                            Selector selector = N_2.c();
                            // 8 = OP_CONNECT while not yet connected, 4 = OP_WRITE afterwards
                            if (!pending.a.isConnected()) {
                                pending.a.register(selector, 8, pending);
                            } else {
                                // A connected channel reuses its existing registration on this
                                // selector, and only the interest set changes.
                                pending.a.keyFor(selector).interestOps(4);
                            }
                        } catch (IOException e) {
                            // An IOException from either path goes to that request's b method, and
                            // the loop moves on to the next request.
                            pending.b(e);
                        }
                    }
                }
                return;
        }
    }
}
