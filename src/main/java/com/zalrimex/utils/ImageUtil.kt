package com.zalrimex.utils

import android.graphics.BitmapFactory

object ImageUtil {
    /** The picture's [width, height] in pixels from its header; 0 for a file that is no picture. */
    @JvmStatic
    fun getImageSize(path: String): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
