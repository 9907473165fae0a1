/*
 * Sets deletion mode 0 on a deletion request builder and returns the builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;

public final class Q_2 {

    public static DeletionRequest.Builder b(DeletionRequest.Builder builder) {
        return builder.setDeletionMode(0);
    }
}
