/*
 * A Runnable that wraps one object and, chosen by a, performs one task with it. Mode 0 runs a
 * wrapped Runnable at raised thread priority. Modes 1 to 3 forward the object to one method each.
 * Any other value shuts down the pending work of a Q_2.
 */
package androidx.camera.core.impl.utils.executor;

import purchase.DiamondBuyScreen;

import com.applovin.impl.c5_2;
import com.applovin.impl.t1_2;

import java.io.EOFException;
import java.util.concurrent.ConcurrentHashMap;

import org.xbill.DNS.O_2;
import org.xbill.DNS.Q_2;

public final class a_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;

    public a_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public final void run() {
        switch (this.a) {
            // Clears i first, then passes each entry of j to an O_2 that shares one EOFException,
            // and empties j afterwards.
            default: {
                Q_2 client = (Q_2)this.b;
                client.i.clear();
                EOFException exception = new EOFException("Client is closing");
                ConcurrentHashMap pending = client.j;
                pending.forEach(new O_2(exception));
                pending.clear();
                return;
            }
            case 3: {
                ((DiamondBuyScreen)this.b).refresh(true);
                return;
            }
            case 2: {
                t1_2.B((t1_2)this.b);
                return;
            }
            case 1: {
                c5_2.e((c5_2)this.b);
                return;
            }
            case 0: 
        }
        // setThreadPriority uses Linux nice values, so -16 is above the default 0; the priority
        // stays on this thread after the wrapped Runnable returns.
        android.os.Process.setThreadPriority(-16);
        Runnable runnable = (Runnable)this.b;
        runnable.run();
    }
}
