/*
 * Reads and writes bitmap files. loadBitmap decodes a file at half resolution, tries again through
 * a FileInputStream when decoding by path gives nothing, and returns null on any failure.
 * saveBitmap replaces the target file with a JPEG of the bitmap at quality 100.
 */
package com.synomex.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalrimex.utils.IOUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object BitmapFileUtils {

    fun loadBitmap(path: String?): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // A sample size of 2 halves the width and the height, so a 4000x3000 image decodes as
            // 2000x1500, a quarter of the pixels.
            inSampleSize = 2
            inJustDecodeBounds = false
            inTempStorage = ByteArray(16 * 1024)
        }
        var bitmap: Bitmap? = null
        var inputStream: FileInputStream? = null
        try {
            bitmap = BitmapFactory.decodeFile(path, options)
            // When decoding by path returns null, the same options are tried on a stream, and the
            // finally block closes that stream.
            if (bitmap == null) {
                FileInputStream(path).also {
                    inputStream = it
                }
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            IOUtil.safeClose(inputStream)
        }
        return bitmap
    }

    fun saveBitmap(file: File, bitmap: Bitmap?) {
        if (!file.exists() || file.isDirectory) {
            file.parentFile?.mkdirs()
        }
        var fileOutputStream: FileOutputStream? = null
        try {
            file.delete()
            file.createNewFile()
            fileOutputStream = FileOutputStream(file)
            // With a null bitmap the file is still created, but it stays empty.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
        } catch (e: IOException) {
            file.deleteOnExit()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
                file.deleteOnExit()
            }
        }
    }
}
