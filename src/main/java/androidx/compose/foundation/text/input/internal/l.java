/*
 * Adds one header name and value to a URL request builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UrlRequest;

public final class l {

    public static void c(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }
}
