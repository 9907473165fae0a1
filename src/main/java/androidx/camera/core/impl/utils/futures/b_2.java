/*
 * Holds two objects and a long and uses them according to which interface is called. As a timeout
 * resolver, it mirrors a ListenableFuture into a completer and schedules a d that fails it after a
 * milliseconds. As a Task continuation, it passes the Task, the long and a HashMap to
 * ConfigFetchHandler.c. As a guarded action, it stores a next call time of now plus a. Fields b
 * and c must hold the types the called method casts them to.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import dialog.DialogContentLambda;
import scheduling.CallScheduler;
import sync.SyncGuard;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class b_2
        implements CallbackToFutureAdapter.Resolver,
        Continuation,
        SyncGuard.GuardedAction {
    public final Object b;
    public final long a;
    public final Object c;

    public b_2(ConfigFetchHandler configFetchHandler, long l, HashMap hashMap) {
        this.b = configFetchHandler;
        this.a = l;
        this.c = hashMap;
    }

    public b_2(Object object, long l, Object object2) {
        this.b = object;
        this.c = object2;
        this.a = l;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture future = (ListenableFuture)this.b;
        Futures.i(completer, future);
        // Only a still-pending future gets a timer. The listener added to that future runs e_2 in
        // mode 0, which cancels the scheduled d, so a future that finishes in time does not leave
        // its timeout waiting.
        if (!future.isDone()) {
            long delay = this.a;
            d timeout = new d(completer, future, delay);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ScheduledFuture scheduledFuture = ((ScheduledExecutorService)this.c).schedule(timeout, delay, timeUnit);
            future.addListener(new e_2(scheduledFuture, 0), CameraXExecutors.a());
        }
        return "TimeoutFuture[" + future + "]";
    }

    @Override
    public Object execute() {
        CallScheduler callScheduler = (CallScheduler)this.b;
        // The stored time is the clock reading plus a; for example a = 5000 with a clock reading
        // of 1000 records 6000 for the DialogContentLambda.
        long l = this.a + callScheduler.clock.getTime();
        DialogContentLambda dialogContentLambda = (DialogContentLambda)this.c;
        callScheduler.store.recordNextCallTime(dialogContentLambda, l);
        return null;
    }

    @Override
    public Object then(Task object) {
        HashMap hashMap = (HashMap)this.c;
        return ((ConfigFetchHandler)this.b).c((Task)object, this.a, hashMap);
    }
}
