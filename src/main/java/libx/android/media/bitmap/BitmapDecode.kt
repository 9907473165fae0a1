/*
 * Decodes bitmaps from a file path, a resource id or a Uri, optionally downscaling them by a
 * power-of-two sample size worked out against a BitmapTargetSide. Each public decoder runs two
 * passes on one Options object. The first pass sets inJustDecodeBounds to fill outWidth and
 * outHeight and feeds them to calculateInSampleSize. The second pass clears that flag and does the
 * real decode. Private helpers wrap each BitmapFactory call, log and swallow throwables, and
 * return null on failure. The getBitmapInfo extensions only read dimensions.
 */
package libx.android.media.bitmap

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import libx.android.media.LibxMediaLog
import java.io.FileInputStream

//只是一个粗略值，不用真正算
private fun calculateInSampleSize(
    opt: BitmapFactory.Options, side: BitmapTargetSide
): Int {
    // Example: a landscape image 4000 wide and 3000 high, with maxSideLong 1080 and maxSideShort
    // 720, swaps the targets to a width of 1080 and a height of 720. The halves are 2000 and 1500.
    // At size 1 both halves fit, so the size doubles to 2. At size 2, 1000 < 1080, so the loop
    // stops and returns 2, which decodes to about 2000×1500.
    val rawHeight = opt.outHeight
    val rawWidth = opt.outWidth
    var inSampleSize = 1
    var reqHeight = side.maxSideLong
    var reqWidth = side.maxSideShort
    // Only strictly landscape images swap. Square and portrait images keep the long limit for
    // height.
    if (rawHeight < rawWidth) {
        reqHeight = side.maxSideShort
        reqWidth = side.maxSideLong
        LibxMediaLog.d("calculateInSampleSize exchange:(${opt.outWidth},${opt.outHeight})->($reqWidth,$reqHeight)")
    }
    // Images already within both limits keep 1. If the bounds pass left the dimensions at zero or
    // below, this test fails and 1 is returned as well.
    if (rawHeight > reqHeight || rawWidth > reqWidth) {
        val halfHeight = rawHeight / 2
        val halfWidth = rawWidth / 2
        // Calculate the largest in Sample Size value that is a power of two and keeps both
        // half height and half width at least the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth
        ) {
            // Doubling keeps the value a power of two, and the halved dimensions divided by it
            // stay at or above the targets.
            inSampleSize *= 2
        }
    }
    LibxMediaLog.debug("calculateInSampleSize:(${opt.outWidth},${opt.outHeight})->($reqWidth,$reqHeight),inSampleSize:$inSampleSize")
    return inSampleSize
}

/**
filePath 解压
使用完bitmap需要调用[Bitmap.recycle]，避免内存不释放，变成了持久化的内存泄露
 */
fun decodeBitmapFilePath(filePath: String?, side: BitmapTargetSide? = null): Bitmap? {
    // Returns null for a null or empty path, or when both decode routes fail.
    var bitmap: Bitmap? = null
    if (!filePath.isNullOrEmpty()) {
        try {
            val options = BitmapFactory.Options()
            if (side != null) {
                options.inJustDecodeBounds = true //只解码边界，节省需要的内存
                // The bounds pass goes through decodeFile, while the real decode below tries the
                // file-descriptor route first.
                decodeBitmapByFile(filePath, options)
                options.inSampleSize = calculateInSampleSize(options, side)
            }
            options.inJustDecodeBounds = false
            bitmap = decodeBitmapByFileDescriptor(filePath, options)
            if (bitmap == null) {
                // Falls back to decodeFile with the same Options, so the sample size carries over.
                bitmap = decodeBitmapByFile(filePath, options)
            }
            bitmap?.let {
                // Logging only: sample sizes above 1 go to the normal log, others only to debug.
                options.inSampleSize.let { size ->
                    if (size > 1) {
                        LibxMediaLog.d("decodeBitmapSafe success:$size,${it.width},${it.height}")
                    } else {
                        LibxMediaLog.debug("decodeBitmapSafe success:(${it.width},${it.height})")
                    }
                }
            }
        } catch (e: Throwable) {
            LibxMediaLog.e(e)
        }
    }
    return bitmap
}

fun decodeBitmapResId(res: Resources?, resId: Int, side: BitmapTargetSide? = null): Bitmap? {
    // A null Resources or a resId of 0 returns null without decoding. Both passes use
    // decodeResource.
    var bitmap: Bitmap? = null
    if (res != null && resId != 0) {
        try {
            val options = BitmapFactory.Options()
            if (side != null) {
                options.inJustDecodeBounds = true //只解码边界，节省需要的内存
                decodeBitmapRes(res, resId, options)
                options.inSampleSize = calculateInSampleSize(options, side)
            }
            options.inJustDecodeBounds = false
            bitmap = decodeBitmapRes(res, resId, options)
            bitmap?.let {
                options.inSampleSize.let { size ->
                    if (size > 1) {
                        LibxMediaLog.d("decodeBitmapSafe success:$size,${it.width},${it.height}")
                    } else {
                        LibxMediaLog.debug("decodeBitmapSafe success:(${it.width},${it.height})")
                    }
                }
            }
        } catch (e: Throwable) {
            LibxMediaLog.e(e)
        }
    }
    return bitmap
}

fun decodeBitmapUri(uri: Uri?, side: BitmapTargetSide? = null): Bitmap? {
    // The Uri is opened through openFileDescriptorByRead once for the bounds pass and again for
    // the real decode.
    var bitmap: Bitmap? = null
    if (uri != null) {
        try {
            val options = BitmapFactory.Options()
            if (side != null) {
                options.inJustDecodeBounds = true //只解码边界，节省需要的内存
                decodeBitmapByFileDescriptor(uri, options)
                options.inSampleSize = calculateInSampleSize(options, side)
            }
            options.inJustDecodeBounds = false
            bitmap = decodeBitmapByFileDescriptor(uri, options)
            bitmap?.let {
                options.inSampleSize.let { size ->
                    if (size > 1) {
                        LibxMediaLog.d("decodeBitmapSafe success:$size,${it.width},${it.height}")
                    } else {
                        LibxMediaLog.debug("decodeBitmapSafe success:(${it.width},${it.height})")
                    }
                }
            }
        } catch (e: Throwable) {
            LibxMediaLog.e(e)
        }
    }
    return bitmap
}

private fun decodeBitmapRes(
    res: Resources,
    resId: Int,
    options: BitmapFactory.Options? = null
): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        bitmap = BitmapFactory.decodeResource(res, resId, options)
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
    }
    // During a bounds-only pass BitmapFactory returns no bitmap, so the success or failure log is
    // skipped to avoid a false failure entry.
    if (options == null || !options.inJustDecodeBounds) {
        if (bitmap == null) {
            LibxMediaLog.e("decodeBitmapRes failed:" + res.getResourceName(resId))
        } else {
            LibxMediaLog.debug("decodeBitmapRes success:" + res.getResourceName(resId))
        }
    }
    return bitmap
}

private fun decodeBitmapByFileDescriptor(
    uri: Uri,
    options: BitmapFactory.Options? = null
): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // Decodes straight from the descriptor, with no padding rectangle requested.
        bitmap = BitmapFactory.decodeFileDescriptor(
            uri.openFileDescriptorByRead(), null, options
        )
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
    }
    if (options == null || !options.inJustDecodeBounds) {
        if (bitmap == null) {
            LibxMediaLog.d("decodeBitmapByFileDescriptor:$uri,result:" + false)
        } else {
            LibxMediaLog.d("decodeBitmapByFileDescriptor:$uri,result:" + true)
        }
    } else {
        LibxMediaLog.d("decodeBitmapByFileDescriptor inJustDecodeBounds:$uri")
    }
    return bitmap
}

private fun decodeBitmapByFileDescriptor(
    filePath: String,
    options: BitmapFactory.Options? = null
): Bitmap? {
    var bitmap: Bitmap? = null
    var fis: FileInputStream? = null
    try {
        fis = FileInputStream(filePath)
        // Decodes through the stream's FileDescriptor. The stream is closed in finally once
        // decoding returns or throws.
        bitmap = BitmapFactory.decodeFileDescriptor(fis.fd, null, options)
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
    } finally {
        fis?.close()
    }
    if (options == null || !options.inJustDecodeBounds) {
        if (bitmap == null) {
            LibxMediaLog.d("decodeBitmapByFileDescriptor:$filePath,result:" + false)
        } else {
            LibxMediaLog.d("decodeBitmapByFileDescriptor:$filePath,result:" + true)
        }
    } else {
        LibxMediaLog.d("decodeBitmapByFileDescriptor inJustDecodeBounds:$filePath")
    }
    return bitmap
}

private fun decodeBitmapByFile(
    filePath: String,
    options: BitmapFactory.Options? = null
): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // Same pattern as the other helpers: a thrown error is logged and gives null.
        bitmap = BitmapFactory.decodeFile(filePath, options)
    } catch (e: Throwable) {
        LibxMediaLog.e(e)
    }
    if (options == null || !options.inJustDecodeBounds) {
        if (bitmap == null) {
            LibxMediaLog.d("decodeBitmapByFile:$filePath,result:" + false)
        } else {
            LibxMediaLog.d("decodeBitmapByFile:$filePath,result:" + true)
        }
    } else {
        LibxMediaLog.d("decodeBitmapByFile inJustDecodeBounds:$filePath")
    }
    return bitmap
}

/**
获取图片的宽高
 */
fun Uri?.getBitmapInfo(): BitmapInfo? {
    // 首先设置为true，这样就不需要真正的解码图片了
    val options = BitmapFactory.Options()
    // Only Exception and OutOfMemoryError are caught, so other errors propagate. A decode that
    // fails without throwing still returns a BitmapInfo holding whatever dimensions the Options
    // contain.
    options.inJustDecodeBounds = true
    try {
        BitmapFactory.decodeFileDescriptor(openFileDescriptorByRead(), null, options)
        val data = BitmapInfo(options.outWidth, options.outHeight)
        LibxMediaLog.debug("getBitmapInfo:$this,$data")
        return data
    } catch (e: Exception) {
        LibxMediaLog.e(e)
    } catch (e: OutOfMemoryError) {
        LibxMediaLog.e(e)
    }
    LibxMediaLog.e("getBitmapInfo failed:$this")
    return null
}

/**
获取图片的宽高
 */
fun String?.getBitmapInfo(): BitmapInfo? {
    // 首先设置为true，这样就不需要真正的解码图片了
    val options = BitmapFactory.Options()
    // A null receiver is passed as-is to decodeFile. The return value follows the same rules as
    // the Uri version: null only when a caught exception or OutOfMemoryError occurs.
    options.inJustDecodeBounds = true
    try {
        BitmapFactory.decodeFile(this, options)
        val data = BitmapInfo(options.outWidth, options.outHeight)
        LibxMediaLog.debug("getBitmapInfo:$this,$data")
        return data
    } catch (e: Exception) {
        LibxMediaLog.e(e)
    } catch (e: OutOfMemoryError) {
        LibxMediaLog.e(e)
    }
    LibxMediaLog.e("getBitmapInfo failed:$this")
    return null
}
