/*
 * Constructs a Typeface.Builder from a font file and discards it.
 */
package androidx.compose.ui.graphics;

import android.graphics.Typeface;

import java.io.File;

public final class A_2 {
    public static void d(File file) {
        new Typeface.Builder(file);
    }
}
