/*
 * Two wrappers: one sets null origin URIs on a deletion request builder, the other reports a
 * successful upload read with the final-chunk flag set to false.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;
import android.net.http.UploadDataSink;

public final class U_2 {

    public static DeletionRequest.Builder a(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static void c(UploadDataSink uploadDataSink) {
        uploadDataSink.onReadSucceeded(false);
    }
}
