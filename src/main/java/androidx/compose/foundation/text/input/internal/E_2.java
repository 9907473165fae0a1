/*
 * Creates a leave-custom-audience request builder and drops it without building a request.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class E_2 {

    public static void b() {
        new LeaveCustomAudienceRequest.Builder();
    }
}
