/*
 * Queries the media store for all audio rows sorted by title key, turns each row flagged as music
 * into a MediaMusicData, and returns the list built. The content URI comes from
 * contentUriByMediaType(MediaType.AUDIO), and the query runs through the app context's content
 * resolver. Any throwable during the query or the row reads is logged, and whatever rows were
 * already collected are returned; the cursor is closed in finally.
 */
package libx.android.media.album

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import libx.android.common.AppInfoUtils
import libx.android.common.CommonLog
import libx.android.media.LibxMediaLog

/**
 * Builds a new list on every call. It is empty when the URI is null, when the context or resolver
 * is null, or when the query returns no rows. Rows read before a failure stay in the result.
 */
fun mediaQueryMusicData(): MutableList<MediaMusicData> {
    val netListMusic: MutableList<MediaMusicData> = ArrayList()
    var cursor: Cursor? = null
    try {
        val contentUri = contentUriByMediaType(MediaType.AUDIO)
        if (contentUri == null) {
            LibxMediaLog.e("mediaQueryMusicData: contentUri is null")
        } else {
            // A null projection and null selection ask for every column of every audio row. The
            // safe-call chain yields a null cursor when there is no app context, and the loop
            // below then simply doesn't run.
            cursor = AppInfoUtils.getAppContext()?.contentResolver?.query(
                contentUri,
                null,
                null,
                null,
                MediaStore.Audio.Media.TITLE_KEY
            )

            // Comparing with true makes a null cursor end the loop instead of throwing.
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                // Rows whose _ID is 0 are dropped silently: they are neither added nor logged as
                // non-music.
                if (id != 0L) {
                    val nameColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val display_name =
                        if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
                    val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                    // Artist is read on every version. A null column gives null.
                    val artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val artist: String? =
                        if (cursor.isNull(artistColumn)) null else cursor.getString(artistColumn)
                    // The item URI is contentUri with the row id appended as a last path segment,
                    // so id 42 yields contentUri followed by "/42".
                    val itemUri: Uri = ContentUris.withAppendedId(contentUri, id)
                    val duration: Long =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getLong(
                            cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                        ) else cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val size = cursor
                        .getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                    val album_id = cursor
                        .getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                    // Like artist, album is read from the cursor on every version.
                    val album_name: String? =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                    val isMusic = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC))
                    // Only rows with a nonzero IS_MUSIC are kept. Other audio, such as rows with
                    // IS_MUSIC 0, is logged at debug level and skipped.
                    if (isMusic != 0) {
                        netListMusic.add(
                            MediaMusicData(
                            id,
                            display_name,
                            title,
                            artist,
                            itemUri,
                            duration,
                            size,
                            album_id,
                            album_name
                        ))
                    }else{
                        LibxMediaLog.debug("mediaQueryMusicData is not music:$id,$itemUri")
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches errors such as OutOfMemoryError, so a failure partway
        // through the rows ends the loop but keeps the partial list.
        LibxMediaLog.e(e)
    } finally {
        try {
            // Closing is wrapped on its own, so a failing close is only logged and doesn't replace
            // the result.
            cursor?.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
    LibxMediaLog.d("mediaQueryMusicData:" + netListMusic.size)
    return netListMusic
}
