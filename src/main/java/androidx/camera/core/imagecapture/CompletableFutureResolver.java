/*
 * Wraps one holder object that each interface method casts to the type it needs: a request
 * callback holder for the future resolver, a layout state for pixel density, and a player state
 * for listener events. Calling a method with a holder of the wrong type throws ClassCastException.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class CompletableFutureResolver implements CallbackToFutureAdapter.Resolver, CorePixelDp, ListenerSet.Event {
    public final Object holder;

    public CompletableFutureResolver(Object obj) {
        this.holder = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object a(CallbackToFutureAdapter.Completer completer) {
        ((RequestWithCallback) this.holder).e = completer;
        return "CaptureCompleteFuture";
    }

    public float b(float f) {
        // Converts dp to pixels. For example, f = 8 at density 2.0 gives 16.
        return ((State) this.holder).k.getDensity() * f;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        SimpleBasePlayer.Y((SimpleBasePlayer.State) this.holder, (Player.Listener) obj);
    }
}
