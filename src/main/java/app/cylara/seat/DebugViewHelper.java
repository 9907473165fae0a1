/*
 * Groups four small helpers: a Compose color lookup wrapped in a replace group, two string
 * concatenators, and a media3 debug-view provider that forwards to the library's NONE provider.
 */
package app.cylara.seat;

import android.view.SurfaceView;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.media3.common.DebugViewProvider;

public final class DebugViewHelper implements DebugViewProvider {
    /**
     * The start and end group calls must stay paired around the lookup. The color itself is read
     * through colorComposer, which need not be the same composer as composerImpl.
     */
    public static long resolveColor(ComposerImpl composerImpl, int groupKey, int colorRes, ComposerImpl colorComposer, boolean endNode) {
        composerImpl.startReplaceGroup(groupKey);
        long color = ColorResources_androidKt.colorResource(colorRes, colorComposer, 0);
        composerImpl.endReplaceGroup();
        return color;
    }

    /**
     * Concatenates in order without spaces, e.g. formatPair(3, 4, "x=", ",") gives "x=3,4".
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * For example, appendBool("on=", true) gives "on=true".
     */
    public static String appendBool(String prefix, boolean value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }
}
