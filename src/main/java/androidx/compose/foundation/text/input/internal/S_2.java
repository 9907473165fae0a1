/*
 * Sets match behavior 0 on the given deletion request builder and returns it.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;

public final class S_2 {

    public static DeletionRequest.Builder a(DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }
}
