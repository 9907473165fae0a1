/*
 * Assigns a fixed channel id to a notification builder and sets a zip entry's last-modified time.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;

import java.nio.file.attribute.FileTime;
import java.util.zip.ZipEntry;

public final class M_2 {
    public static void e(Notification.Builder builder) {
        // Same id that N_2.b creates its channel with.
        builder.setChannelId("sobot_channel_id");
    }

    public static void f(ZipEntry zipEntry, FileTime fileTime) {
        zipEntry.setLastModifiedTime(fileTime);
    }
}
