package com.synomex.base.utils

import android.content.res.Resources

/** Screen size and density from the display metrics. */
object ScreenUtils {
    /** The screen height in pixels, once a caller has measured it; 0 before. */
    var screenHeight: Int = 0

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenWidth(): Int = screenWidth()

    fun density(): Float = Resources.getSystem().displayMetrics.density
}
