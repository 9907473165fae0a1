/*
 * Sends setDeviceLockState to each active session's web view when the combined lock state changes.
 * The state counts as locked if either the device or the keyguard flag is set. Both flags are
 * stored on every call.
 */
package app.viewability;

import android.content.Context;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import app.adsession.AdSessionEntry;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class LockStateNotifier {

    public static final LockStateNotifier INSTANCE = new LockStateNotifier();

    public WeakReference<Context> contextRef;
    public boolean deviceLocked;
    public boolean keyguardLocked;

    public final void notifyLockState(boolean deviceLocked, boolean keyguardLocked) {
        boolean locked = keyguardLocked || deviceLocked;
        boolean previousLockedState = this.keyguardLocked || this.deviceLocked;
        // Example: going from (device true, keyguard false) to (false, true) stays locked, so
        // nothing is sent, but both stored flags still update.
        if (locked != previousLockedState) {
            for (AdSessionEntry session : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.activeSessions)) {
                AdSessionStatePublisher publisher = session.publisher;
                boolean deviceOrKeyguardLocked = keyguardLocked || deviceLocked;
                // Sessions whose publisher.b yields null from get() are skipped.
                if (publisher.b.get() != null) {
                    String state = deviceOrKeyguardLocked ? "locked" : "unlocked";
                    JsBridge.INSTANCE.callBridgeMethod(publisher.i(), "setDeviceLockState", new Object[]{state});
                }
            }
        }
        this.deviceLocked = deviceLocked;
        this.keyguardLocked = keyguardLocked;
    }
}
