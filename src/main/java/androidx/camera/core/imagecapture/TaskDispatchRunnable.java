/*
 * Runs one of five unrelated cleanup or update actions chosen by kind, on a single untyped target.
 * Unlike the other runnables here, the constructor takes the target first and the kind second.
 */
package androidx.camera.core.imagecapture;

import androidx.arch.core.util.Function;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.media3.ui.DefaultTimeBar;

import state.StateHolder;
import state.StateTargets;

import com.ss.ttvideoengine.TTVideoEnginePool;

import java.util.concurrent.ScheduledFuture;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SafeCloseImageReaderProxy safeCloseImageReaderProxy = (SafeCloseImageReaderProxy) obj;
                // A null reader is allowed and simply skipped.
                if (safeCloseImageReaderProxy != null) {
                    safeCloseImageReaderProxy.g();
                }
                return;
            case 1:
                Function<?, ?> function = Futures.a;
                ((ScheduledFuture) obj).cancel(true);
                return;
            case 2:
                DefaultTimeBar.b((DefaultTimeBar) obj);
                return;
            case 3:
                StateHolder holder = (StateHolder) obj;
                StateTargets targets = holder.targets;
                // The same flag is applied to the primary target first and then to the secondary
                // target.
                boolean flag = holder.flag;
                targets.primary.update(flag);
                targets.secondary.update(flag);
                return;
            default:
                ((TTVideoEnginePool) obj).doReleaseCoreEnginesAndCodecAsync();
                return;
        }
    }
}
