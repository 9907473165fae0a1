package app.cylara.seat;

import android.view.SurfaceView;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.media3.common.DebugViewProvider;

public final class DebugViewHelper implements DebugViewProvider {
    public static long resolveColor(ComposerImpl composerImpl, int i, int i2, ComposerImpl composerImpl2, boolean z) {
        composerImpl.startReplaceGroup(i);
        long j = ColorResources_androidKt.colorResource(i2, composerImpl2, 0);
        if (z) {
            composerImpl.endNode();
        } else {
            composerImpl.endReplaceGroup();
        }
        return j;
    }

    public static String formatPair(int i, int i2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String appendBool(String str, boolean z) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(z);
        return sb.toString();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }
}
