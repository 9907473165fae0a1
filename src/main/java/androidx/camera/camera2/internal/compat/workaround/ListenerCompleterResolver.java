/*
 * Adapts a request-complete listener to CallbackToFutureAdapter: when the adapter attaches its
 * completer, the completer is stored on the listener so the listener can settle the future later.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ListenerCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final RequestMonitor.RequestCompleteListener listener;

    public ListenerCompleterResolver(RequestMonitor.RequestCompleteListener requestCompleteListener) {
        this.listener = requestCompleteListener;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object a(CallbackToFutureAdapter.Completer completer) {
        // The completer must be stored here, because this is the only point where the adapter
        // hands it out.
        this.listener.b = completer;
        // CallbackToFutureAdapter uses the returned object only as a debug tag for the future.
        return "RequestCompleteListener[" + this.listener + "]";
    }
}
