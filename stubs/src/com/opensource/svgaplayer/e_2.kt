// Stand-in for SVGAPlayer's SVGADrawable under the minified name its callers use (com.opensource.svgaplayer,
// not served by a registry): draws one plain placeholder frame (a rounded gold card with a darker border)
// instead of the movie's sprites, which the stand-in parser does not read.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class e_2(val videoItem: SVGAVideoEntity, val dynamicItem: f_2) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC83D.toInt() }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF8A5A00.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    override fun draw(canvas: Canvas) {
        if (dynamicItem.k) return
        val box = RectF(bounds).apply { inset(3f, 3f) }
        canvas.drawRoundRect(box, 24f, 24f, fill)
        canvas.drawRoundRect(box, 24f, 24f, border)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        border.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
