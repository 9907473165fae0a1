/*
 * Returns a new, empty deletion request builder for the caller to configure.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;

public final class W_2 {

    public static DeletionRequest.Builder b() {
        return new DeletionRequest.Builder();
    }
}
