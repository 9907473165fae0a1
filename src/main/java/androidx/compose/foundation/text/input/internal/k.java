/*
 * Two builder wrappers: one lets a URL request run its callbacks on a direct executor, the other
 * adds one visible line's bounds to cursor anchor info.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UrlRequest;
import android.view.inputmethod.CursorAnchorInfo;

public final class k {

    public static UrlRequest.Builder b(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    public static void c(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
