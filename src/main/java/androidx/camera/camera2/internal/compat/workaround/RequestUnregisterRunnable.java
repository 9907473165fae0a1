/*
 * Runs when a request listener is finished: it logs the listener and its monitor, then drops the
 * listener's future from the monitor's collection b, so the monitor no longer tracks that request.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.util.Log;

import com.google.common.util.concurrent.u_2;

public final class RequestUnregisterRunnable implements Runnable {
    public final RequestMonitor monitor;
    public final RequestMonitor.RequestCompleteListener listener;
    public final u_2 future;

    public RequestUnregisterRunnable(RequestMonitor requestMonitor, RequestMonitor.RequestCompleteListener requestCompleteListener, u_2 future) {
        this.monitor = requestMonitor;
        this.listener = requestCompleteListener;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestMonitor requestMonitor = this.monitor;
        Log.d("RequestMonitor", "RequestListener " + this.listener + " done " + requestMonitor);
        // Removal is by the future captured at construction, so the same future instance must be
        // the one first added to b.
        requestMonitor.b.remove(this.future);
    }
}
