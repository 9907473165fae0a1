// Stand-in for the NinePatchChunk library (a JitPack artifact, not served by Maven Central or Google):
// it turns a raw .9.png bitmap (the 1 px black border marking the stretch and padding areas) into a
// NinePatchDrawable, as the library does. A bitmap that already carries a compiled chunk uses that chunk;
// a bitmap without border marks stretches as a whole.
package com.synomex.base.widget.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

object NinePatchChunk {

    @JvmStatic
    fun create9PatchDrawable(context: Context, bitmap: Bitmap?, srcName: String?): NinePatchDrawable? {
        if (bitmap == null) return null
        val compiled = bitmap.ninePatchChunk
        if (compiled != null && NinePatch.isNinePatchChunk(compiled)) {
            return NinePatchDrawable(context.resources, bitmap, compiled, Rect(), srcName)
        }
        if (bitmap.width < 3 || bitmap.height < 3) return stretched(context, bitmap, srcName)
        val w = bitmap.width
        val h = bitmap.height
        val xDivs = marks(w) { bitmap.getPixel(it, 0) }
        val yDivs = marks(h) { bitmap.getPixel(0, it) }
        if (xDivs.isEmpty() || yDivs.isEmpty()) return stretched(context, bitmap, srcName)
        val xPad = marks(w) { bitmap.getPixel(it, h - 1) }
        val yPad = marks(h) { bitmap.getPixel(w - 1, it) }
        val inner = w - 2 to h - 2
        val padding = Rect(
            xPad.firstOrNull() ?: 0,
            yPad.firstOrNull() ?: 0,
            if (xPad.size >= 2) inner.first - xPad[1] else 0,
            if (yPad.size >= 2) inner.second - yPad[1] else 0,
        )
        val content = Bitmap.createBitmap(bitmap, 1, 1, inner.first, inner.second)
        val chunk = chunk(xDivs, yDivs, padding)
        return NinePatchDrawable(context.resources, content, chunk, padding, srcName)
    }

    /** A bitmap without border marks stretches as a whole, as a plain bitmap would. */
    private fun stretched(context: Context, bitmap: Bitmap, srcName: String?): NinePatchDrawable =
        NinePatchDrawable(context.resources, bitmap, chunk(intArrayOf(0, bitmap.width), intArrayOf(0, bitmap.height), Rect()), Rect(), srcName)

    /** The start/end pairs (in the inner image's coordinates) of the black runs along one border line. */
    private fun marks(length: Int, pixel: (Int) -> Int): IntArray {
        val divs = ArrayList<Int>()
        var inRun = false
        for (i in 1 until length - 1) {
            val black = pixel(i) == Color.BLACK
            if (black != inRun) {
                divs.add(i - 1)
                inRun = black
            }
        }
        if (inRun) divs.add(length - 2)
        return divs.toIntArray()
    }

    /** The serialized Res_png_9patch that NinePatch reads: divs, padding and one NO_COLOR per region. */
    private fun chunk(xDivs: IntArray, yDivs: IntArray, padding: Rect): ByteArray {
        val colors = (xDivs.size + 1) * (yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size + yDivs.size + colors)).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(colors.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(1) }
        return buffer.array()
    }
}
