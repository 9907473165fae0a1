/*
 * Draw lambda for fadingLeft. It draws the content, then covers a strip at the left edge whose
 * width is fraction times ResourceUtils.getDensity(), filled with a horizontal gradient that fades
 * to transparent at the strip's right side.
 */
package com.synomex.base.ext.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.synomex.base.utils.ResourceUtils

class FadingLeftDraw(
    val fraction: Float,
    val startColor: Color,
    val colors: List<Color>,
    val halfHeight: Boolean
) : (ContentDrawScope) -> Unit {

    override fun invoke(receiver: ContentDrawScope) {
        // An empty colors list yields startColor to Transparent; otherwise the given colors are
        // copied and Transparent is appended as the last stop.
        val modifiedColors =
            if (colors.isEmpty()) listOf(startColor, Color.Transparent)
            else colors.map { Color(it.value) }.toMutableList().apply { add(Color.Transparent) }

        // Start and end share one y, so the gradient is purely horizontal; halfHeight limits the
        // strip to the lower half, so a height of 100 gives a rect starting at y 50 that is 50
        // tall.
        val brushTransparentToVisible =
            Brush.linearGradient(
                modifiedColors,
                start = Offset(
                    0f,
                    receiver.size.height
                ),
                end = Offset(
                    fraction * ResourceUtils.getDensity(),
                    receiver.size.height
                )
            )


        // 绘制默认内容
        receiver.drawContent()


        // 绘制透明渐变
        receiver.drawRect(
            brush = brushTransparentToVisible,
            topLeft = Offset(
                0f,
                if (halfHeight) receiver.size.height / 2  else 0f
            ),
            size = Size(
                fraction * ResourceUtils.getDensity(),
                if (halfHeight) receiver.size.height / 2 else receiver.size.height
            )
        )
    }
}
