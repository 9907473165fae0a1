/*
 * A resolver that mirrors future a into the completer and, if a is still pending, schedules a g_2
 * in mode 0 on b to run after c milliseconds. When that task runs, it completes the completer with
 * null and cancels a. A timeout here therefore ends with a null result, not an exception as in
 * b_2.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class f_2
        implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture a;
    public final ScheduledExecutorService b;
    public final long c;

    public f_2(ListenableFuture future, ScheduledExecutorService scheduledExecutorService, long l) {
        this.a = future;
        this.b = scheduledExecutorService;
        this.c = l;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture future = this.a;
        Futures.i(completer, future);
        // No timer is made when a is already done at attach time. Otherwise the ScheduledFuture is
        // handed to an androidx.camera.core.imagecapture.b_2 in mode 1, which runs on
        // CameraXExecutors.a() when a finishes.
        if (!future.isDone()) {
            g_2 timeoutTask = new g_2(0, completer, future);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ScheduledFuture scheduledFuture = this.b.schedule(timeoutTask, this.c, timeUnit);
            future.addListener(new androidx.camera.core.imagecapture.b_2(scheduledFuture, 1), CameraXExecutors.a());
        }
        return "TimeoutFuture[" + future + "]";
    }
}
