/*
 * Turns on uniform text auto-sizing with default settings for a TextView and sets a zip entry's
 * last-access time.
 */
package androidx.compose.ui.graphics;

import android.widget.TextView;

import java.nio.file.attribute.FileTime;
import java.util.zip.ZipEntry;

public final class O_2 {
    public static void d(TextView textView) {
        textView.setAutoSizeTextTypeWithDefaults(1);
    }

    public static void e(ZipEntry zipEntry, FileTime fileTime) {
        zipEntry.setLastAccessTime(fileTime);
    }
}
