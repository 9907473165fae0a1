/*
 * Reads the "_data" column of the first row that a content query returns for a URI. It returns
 * null when there is no row, no such column or any exception.
 */
package app.file

import android.content.Context
import android.database.Cursor
import android.net.Uri

object UriPathResolver {

    fun resolveFilePath(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = "_data"
        val projection = arrayOf(column)
        var cursor: Cursor? = null
        return try {
            // A null uri throws here and, like any query failure, reaches the catch, so the method
            // returns null.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            val columnIndex = cursor?.takeIf { it.moveToFirst() }
                ?.getColumnIndex(column) ?: -1
            if (cursor != null && columnIndex >= 0) {
                cursor.getString(columnIndex)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            cursor?.close()
        }
    }
}
