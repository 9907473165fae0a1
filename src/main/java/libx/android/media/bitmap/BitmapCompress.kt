/*
 * Encodes bitmaps into an in-memory ByteArrayOutputStream through one shared compress helper, then
 * either returns the bytes or writes them to a file path. One save routine starts at quality 100
 * and lowers the quality until the encoded size in kilobytes fits a limit. The other encodes once
 * at a given quality. Both save routines recycle the bitmap at the end whether or not saving
 * succeeded, so callers must not use the bitmap afterwards. Failures are logged and reported as
 * false or null rather than thrown.
 */
package libx.android.media.bitmap

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import libx.android.common.CommonLog
import libx.android.media.LibxMediaLog
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import kotlin.math.max

/**
 * Quality drop per retry: from 100 it goes 94, 88, …, 4, then max(0, -2) = 0. That gives at most
 * 17 re-encodes after the first one.
 */
private const val QUALITY_STEP = 6

/**
bitmap转换成byte[]
@return 字节数组
 */
fun Bitmap?.bitmap2Bytes(format: CompressFormat): ByteArray? {
    // Stays null when the receiver is null or when compression fails or throws. Quality is fixed
    // at 100, and the bitmap is not recycled here.
    var result: ByteArray? = null
    if (this != null) {
        val baos = ByteArrayOutputStream()
        if (this.bitmapCompress(format, 100, baos)) {
            result = baos.toByteArray()
        }
    }
    return result
}

/**
 * A null receiver gives false, and any throwable from compress is logged and gives false. Output
 * is appended to baos, so callers must reset it before reusing it.
 */
private fun Bitmap?.bitmapCompress(
    format: CompressFormat,
    quality: Int,
    baos: ByteArrayOutputStream
): Boolean {
    var result = false
    try {
        if (this != null) {
            result = compress(format, quality, baos)
        }
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
    }
    LibxMediaLog.d("bitmapCompress:$result,format:$format,quality:$quality")
    return result
}

/**
@return 是否成功
 */
fun saveBitmapToFileLimitAndRecycle(
    filePath: String?,
    bitmap: Bitmap?,
    format: CompressFormat,
    maxFileSize: Int
): Boolean {
    var result = false
    val isValidBitmap = bitmap.isValidBitmap()
    // Needs both a valid bitmap and a non-empty path. Otherwise nothing is written and the result
    // is false, but the bitmap is still recycled below.
    if (isValidBitmap && !filePath.isNullOrEmpty()) {
        val baos = ByteArrayOutputStream()
        var quality = 100
        try {
            if (!bitmap.bitmapCompress(format, quality, baos)) {
                throw IllegalStateException("bitmapCompress failed, quality:$quality")
            }
            var temp = baos.toByteArray().size
            // Integer division rounds down, so the limit is compared in whole kilobytes. For
            // example, 103,000 bytes gives 100 and passes a maxFileSize of 100, even though it
            // exceeds 102,400 bytes.
            var size: Int = temp / 1024
            while (size > maxFileSize) {
                // Reset discards the previous encoding so the new attempt doesn't append to it.
                baos.reset()
                quality = max(0, quality - QUALITY_STEP)
                if (!bitmap.bitmapCompress(format, quality, baos)) {
                    throw IllegalStateException("bitmapCompress failed, quality:$quality")
                }
                temp = baos.toByteArray().size
                size = temp / 1024
                // Stops at quality 0 even if the size is still over the limit. The file is then
                // written with that smallest encoding.
                if (quality == 0) {
                    break
                }
            }
            LibxMediaLog.d("compress:" + (temp / 1024) + "K<->" + maxFileSize + "K")
            result = baos.saveByteArrayToFile(filePath)
        } catch (e: Throwable) {
            LibxMediaLog.e(e)
        } finally {
            try {
                baos.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
    } else {
        LibxMediaLog.e("saveBitmapToFile compressFlag failed:$filePath")
    }
    // Runs on every path, including invalid input and failed writes.
    bitmap.bitmapRecycle()
    LibxMediaLog.d(
        "saveBitmapToFileLimit:$result" +
                ",isValidBitmap:$isValidBitmap,format:" +
                format +
                ",maxFileSize:" +
                maxFileSize +
                ",filePath:" +
                filePath
    )
    return result
}

fun saveBitmapToFileQualityAndRecycle(
    filePath: String?,
    bitmap: Bitmap?,
    format: CompressFormat,
    quality: Int
): Boolean {
    var result = false
    val isValidBitmap = bitmap.isValidBitmap()
    if (isValidBitmap && !filePath.isNullOrEmpty()) {
        val baos = ByteArrayOutputStream()
        // No size check here: quality goes straight to compress. If compression fails, the result
        // stays false and no file is written.
        if (bitmap.bitmapCompress(format, quality, baos)) {
            result = baos.saveByteArrayToFile(filePath)
        }
        try {
            baos.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
    bitmap.bitmapRecycle()
    LibxMediaLog.d(
        "saveBitmapToFileQuality:$result" +
                ",isValidBitmap:$isValidBitmap,format:" +
                format +
                ",quality:" +
                quality +
                ",filePath:" +
                filePath
    )
    return result
}

/**
 * FileOutputStream creates or truncates the file at filePath. Returns false when opening or
 * writing throws. Once the write succeeds, a failure while closing is only logged and the result
 * is still true.
 */
private fun ByteArrayOutputStream.saveByteArrayToFile(
    filePath: String
): Boolean {
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(filePath)
        fos.write(toByteArray())
        fos.flush()
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
        return false
    } finally {
        try {
            fos?.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
    return true
}
