/*
 * Helpers for reading values out of Android Uris. queryDataPath asks the ContentResolver for the
 * MediaStore DATA column of the first matching row. It returns null when the query fails, yields
 * no rows or lacks that column, and it closes any opened cursor in its finally block. getIntParam
 * and getBooleanParam read a query parameter and convert it, falling back to a default instead of
 * throwing.
 */
package app.deeplink

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.zalrimex.utils.LogUtil
import com.synomex.base.utils.StringUtils
import java.util.Arrays

object UriUtils {

    fun queryDataPath(
        context: Context,
        uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        var path: String? = null
        var cursor: Cursor? = null
        try {
            // A null uri throws here; the catch turns that into a logged warning and a null
            // result.
            cursor = context.contentResolver.query(
                uri!!,
                projection,
                selection,
                selectionArgs,  /* sortOrder= */
                null
            )
            // -1 covers both a null cursor and an empty result, so either case ends in the debug
            // log and a null path.
            val column_index =
                if (cursor != null && cursor.moveToFirst()) cursor.getColumnIndex(MediaStore.MediaColumns.DATA) else -1
            if (cursor != null && column_index >= 0) {
                path = cursor.getString(column_index)
            } else {
                LogUtil.d("uri=" + uri + "; projection=" + selection + "; selectionArgs=" + Arrays.toString(
                    selectionArgs
                )
                )
            }
        } catch (e: Exception) {
            LogUtil.w("uri=" + uri + "; projection=" + selection + "; selectionArgs=" + Arrays.toString(
                selectionArgs
            )
            )
            LogUtil.printStackTrace(e)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return path
    }

    fun getIntParam(uri: Uri, key: String?, def: Int): Int {
        var result = def
        try {
            val value = uri.getQueryParameter(key)
            // Only non-empty, all-digit strings are parsed; with def=3, a value of "-5" or "12a"
            // leaves the result at 3.
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                result = StringUtils.parseIntOrZero(value!!)
            }
        } catch (e: Throwable) {
            LogUtil.printStackTrace(e)
        }
        return result
    }

    fun getBooleanParam(uri: Uri, key: String?): Boolean {
        return try {
            val value = uri.getQueryParameter(key)
            // A missing or empty parameter counts as true. A number is true unless it is 0, so "0"
            // is false and "2" is true; any other text goes to parseBoolean, so only "true", in
            // any letter case, gives true.
            if (TextUtils.isEmpty(value)) true else try {
                value!!.toInt() != 0
            } catch (e: Throwable) {
                java.lang.Boolean.parseBoolean(value)
            }
        } catch (e: Throwable) {
            // The fallback reuses getIntParam with a default of 1, so a value it cannot parse
            // still reads as true.
            getIntParam(uri, key, 1) != 0
        }
    }
}
