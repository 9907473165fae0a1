/*
 * A Callable scheduled as a timeout: it fails completer a with a TimeoutException naming future b
 * and the limit c. It returns the boolean from setException, which is false when the completer was
 * already finished.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class d
        implements Callable {
    public final CallbackToFutureAdapter.Completer a;
    public final ListenableFuture b;
    public final long c;

    public d(CallbackToFutureAdapter.Completer completer, ListenableFuture future, long l) {
        this.a = completer;
        this.b = future;
        this.c = l;
    }

    @Override
    public final Object call() {
        Function<?, ?> function = Futures.a;
        // With c = 500 the message ends in "is not done within 500 ms."
        TimeoutException timeoutException = new TimeoutException("Future[" + this.b + "] is not done within " + this.c + " ms.");
        return this.a.setException(timeoutException);
    }
}
