/*
 * Small file helpers: a size-to-text formatter, a size lookup for a content Uri through the
 * content resolver, and a null-or-empty string test.
 */
package io.files;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import download.CountDownCompleteCallback;

import java.util.Locale;

public final class FileUtils {
  public static final class Placeholder {
  }

  public FileUtils() {
    super();
  }

  public static String formatFileSize(long bytes) {
    // Below 1024 bytes no unit exponent is computed.
    if(bytes < 0x400L) {
      return androidx.datastore.preferences.core.a_2.a(bytes, "");
    }

    return String.format(Locale.ENGLISH, "", (((double)bytes)
        / Math.pow(1024.0, (((double)((int)(Math.log(((double)bytes)) / Math.log(1024.0))))))), "".charAt(
        ((int)(Math.log(((double)bytes)) / Math.log(1024.0)))-1) + "");
  }

  public static long getFileSize(@NonNull Uri uri) {
    // The resolver comes from the context held by the CountDownCompleteCallback singleton.
    ContentResolver resolver = CountDownCompleteCallback.getInstance().context.getContentResolver();
    Cursor cursor = resolver.query(uri, null, null, null, null);

      if(cursor != null) {
          try {
            // Only the first row's _size column is read; getColumnIndex gives -1 when the column
            // is absent.
            int index = cursor.getColumnIndex("_size");
            if(cursor.moveToFirst() && index >= 0) {
              return cursor.getLong(index);
            }
          }
          finally {
            cursor.close();
          }
      }

      // Zero is returned for a null cursor, an empty result or no size column, so it cannot be
      // told apart from an empty file.
      return 0;
  }

  public static boolean isEmpty(@Nullable CharSequence str) {
    boolean empty = str == null || str.length() == 0 ? true : false;

    return empty;
  }
}
