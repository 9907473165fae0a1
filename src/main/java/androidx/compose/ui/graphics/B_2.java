/*
 * Constructs a Typeface.Builder from an asset path within the given AssetManager, then discards
 * it.
 */
package androidx.compose.ui.graphics;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class B_2 {
    public static void d(AssetManager assetManager, String path) {
        new Typeface.Builder(assetManager, path);
    }
}
