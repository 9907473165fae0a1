/*
 * Turns on sharing of the sender's identity in broadcast options and returns the result of that
 * call.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.BroadcastOptions;

public final class r_2 {

    public static BroadcastOptions a(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
