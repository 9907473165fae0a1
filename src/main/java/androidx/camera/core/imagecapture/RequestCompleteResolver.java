/*
 * Wraps one holder object that each interface method casts to the type it needs: a player state
 * for listener events, a function for task success, and a request callback holder for the future
 * resolver. Calling a method with a holder of the wrong type throws ClassCastException.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.synomex.feature.main.ui.phone.DispatchFunction1;

public final class RequestCompleteResolver implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, OnSuccessListener {
    public final Object holder;

    public RequestCompleteResolver(Object obj) {
        this.holder = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Forwards the event to SimpleBasePlayer.T with the player state and the listener.
        SimpleBasePlayer.T((SimpleBasePlayer.State) this.holder, (Player.Listener) obj);
    }

    /**
     * A successful task result is passed unchanged to the wrapped function.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((DispatchFunction1) this.holder).invoke(obj);
    }

    /**
     * Saves the completer in f so the request can complete its request future later. Field e of
     * the same holder belongs to the capture future, so the two futures stay separate.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object a(CallbackToFutureAdapter.Completer completer) {
        ((RequestWithCallback) this.holder).f = completer;
        return "RequestCompleteFuture";
    }
}
