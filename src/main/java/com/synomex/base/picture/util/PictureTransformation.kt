/*
 * Blurs a bitmap for Coil on a copy a quarter of its width and height. The radius is divided by
 * the same four, and two rounds of a horizontal and then a vertical box blur run over an int array
 * of its pixels before they are written back.
 */
package com.synomex.base.picture.util

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * A Coil transformation that blurs the picture by [radius] (a background cover): the picture is
 * scaled down and box-blurred twice, which gives a soft blur at a small cost.
 */
class PictureTransformation(private val context: Context, private val radius: Float) : Transformation {
    /**
     * Different radii get different cache keys, so their results are cached apart.
     */
    override val cacheKey: String = "${javaClass.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val scale = 4
        val w = (input.width / scale).coerceAtLeast(1)
        val h = (input.height / scale).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        // A radius of 20 gives 5, a radius of 2 gives 0 and is raised to 1, and a radius of 200
        // gives 50, capped at 25.
        val r = (radius / scale).toInt().coerceIn(1, 25)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(2) {
            boxBlur(pixels, w, h, r, horizontal = true)
            boxBlur(pixels, w, h, r, horizontal = false)
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return small
    }

    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val out = IntArray(len)
        for (line in 0 until lines) {
            // Maps position i along the current row or column to its index in the row-major pixel
            // array.
            fun at(i: Int) = if (horizontal) line * w + i else i * w + line
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0
                // The window is clipped at the edges, so n shrinks there: with r = 5, i = 0
                // averages 6 pixels.
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(len - 1)
                for (j in from..to) {
                    val c = px[at(j)]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                out[i] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
            // Written back only after the whole line is averaged, so each average reads values
            // from before this pass.
            for (i in 0 until len) px[at(i)] = out[i]
        }
    }
}
