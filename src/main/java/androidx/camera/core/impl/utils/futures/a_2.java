/*
 * One instance holds a mode a and a value b and serves three interfaces. As a
 * CallbackToFutureAdapter resolver, it either links the held ListenableFuture to the new completer
 * or publishes the completer through an AtomicReference. As e0_2.c_2, it forwards a View to
 * p1_2.g. As a log supplier, it builds the message from a held String. b is cast per call, so its
 * type must match the interface used.
 */
package androidx.camera.core.impl.utils.futures;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.e0_2;
import com.applovin.impl.p1_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.mediakit.net.AVMDLDNSParser;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2
        implements CallbackToFutureAdapter.Resolver,
        e0_2.c_2,
        AVMDLLog.LogMessageSupplier {
    // Selects which behaviour attachCompleter performs.
    public final int a;
    public final Object b;

    public a_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public void a(View view) {
        p1_2.g((p1_2)this.b, view);
    }

    @Override
    public String get() {
        return AVMDLDNSParser.j((String)this.b);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0: {
                Function function = Futures.a;
                Executor executor = CameraXExecutors.a();
                ListenableFuture future = (ListenableFuture)this.b;
                Futures.j(false, future, function, completer, executor);
                // The returned string is only the debug tag CallbackToFutureAdapter attaches to
                // the created future; it does not affect the result.
                return "nonCancellationPropagating[" + future + "]";
            }
            default: {
                // Publishing the completer lets the holder of the AtomicReference finish the
                // future later; until then the future stays pending.
                AtomicReference atomicReference = (AtomicReference)this.b;
                atomicReference.set(completer);
                return "Data closed";
            }
        }
    }
}
