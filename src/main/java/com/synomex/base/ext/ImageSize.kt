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
    /** A square of [size]. */
    constructor(size: Dp) : this(size, size)

    companion object {
        /** [width] and [height] in dp. */
        operator fun invoke(width: Float, height: Float = 0f) = ImageSize(width.dp, height.dp)

        operator fun invoke(width: Float, height: Int) = ImageSize(width.dp, height)

        /** A square of [size] dp. */
        fun All(size: Float) = ImageSize(size, size)
    }
}

typealias ImageLoadOptions = ImageSize

private fun Dp.toPx(): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
