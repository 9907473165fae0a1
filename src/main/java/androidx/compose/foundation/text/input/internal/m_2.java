/*
 * Adds a Range header with the given value to a URL request builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UrlRequest;

public final class m_2 {

    public static void b(UrlRequest.Builder builder, String str) {
        builder.addHeader("Range", str);
    }
}
