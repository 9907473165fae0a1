/*
 * Two wrappers: one sets the ads SDK name on a topics request builder, the other passes lifecycle
 * mode 2 to a surface view.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.topics.GetTopicsRequest;

public final class B_2 {

    public static GetTopicsRequest.Builder a(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    public static void d(android.view.SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
