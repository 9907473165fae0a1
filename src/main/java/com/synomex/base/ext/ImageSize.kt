package com.synomex.base.ext

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size in pixels that an image is asked for from the CDN (its resize parameters); 0 leaves that
 * side to the image. Dp and Float (dp) sizes are turned into pixels with the screen's density.
 */
class ImageSize(val width: Int = 0, val height: Int = 0) {
    constructor(width: Dp, height: Dp = 0.dp) : this(width.toPx(), height.toPx())
    constructor(width: Dp, height: Int) : this(width.toPx(), height)
    constructor(width: Float, height: Float = 0f) : this(width.dp, height.dp)
    constructor(width: Float, height: Int) : this(width.dp, height)

    /** A square of [size]. */
    constructor(size: Dp) : this(size, size)

    companion object {
        /** A square of [size] dp. */
        fun All(size: Float) = ImageSize(size, size)
    }
}

typealias ImageLoadOptions = ImageSize

private fun Dp.toPx(): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
