/*
 * Static wrappers that create a FileSystemLoopException for a path, look up one fixed notification
 * channel by id, and set a zip entry's creation time.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.nio.file.FileSystemLoopException;
import java.nio.file.attribute.FileTime;
import java.util.zip.ZipEntry;

public final class K_2 {
    public static FileSystemLoopException c(String file) {
        return new FileSystemLoopException(file);
    }

    public static NotificationChannel a(NotificationManager notificationManager) {
        // Looks up the same id that L_2.b uses when it creates its channel.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void g(ZipEntry zipEntry, FileTime fileTime) {
        zipEntry.setCreationTime(fileTime);
    }
}
