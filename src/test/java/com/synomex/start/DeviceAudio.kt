package com.synomex.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import java.io.File

/**
 * The device's audio in the media store (-Dstart.audio=TITLE,TITLE): each title a file made for the run, "TITLE.mp3"
 * in the app's cache, four minutes long as the store lists it, as a phone holding those songs lists them.
 */
class DeviceAudio : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(
        Media._ID, Media.DISPLAY_NAME, Media.TITLE, Media.ARTIST, Media.DURATION, Media.SIZE, Media.ALBUM_ID, Media.ALBUM, Media.IS_MUSIC, Media.DATA
    )).apply {
        titles.forEachIndexed { i, title ->
            val file = File(context!!.cacheDir, "$title.mp3").apply { writeBytes(ByteArray(2048)) }
            addRow(arrayOf<Any?>(9L + i, file.name, title, "", 240_000L, file.length(), 1L, "", 1, file.path))
        }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        var titles = emptyList<String>()
    }
}
