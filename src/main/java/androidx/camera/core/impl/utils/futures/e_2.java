/*
 * A Runnable holding one object that, chosen by a, runs one action on it. Mode 0 cancels a
 * ScheduledFuture, allowing interruption. Modes 1 to 4 and any other value each forward the object
 * to a single method of its expected type.
 */
package androidx.camera.core.impl.utils.futures;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.view.m_2;

import com.applovin.impl.d1_2;
import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFg1cSDK;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import java.util.concurrent.ScheduledFuture;

public final class e_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;

    public e_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public final void run() {
        Object object = this.b;
        switch (this.a) {
            default: {
                ((FrameSeqDecoder)object).k();
                return;
            }
            case 4: {
                AFLogger.c((AFg1cSDK[])object);
                return;
            }
            case 3: {
                d1_2.c((Context)object);
                return;
            }
            case 2: {
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2)object);
                return;
            }
            case 1: {
                ((m_2)object).a();
                return;
            }
            case 0: 
        }
        // Mode 0 is the listener b_2 adds to a timed future: once that future finishes, cancelling
        // the scheduled d keeps it from failing the completer later.
        Function<?, ?> function = Futures.a;
        ((ScheduledFuture)object).cancel(true);
    }
}
