/*
 * Passes null as the domain URI list to a deletion request builder and returns its result.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;

public final class T_2 {

    public static DeletionRequest.Builder a(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }
}
