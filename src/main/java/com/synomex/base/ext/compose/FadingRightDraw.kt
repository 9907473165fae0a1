/*
 * Draw lambda for fadingRight. It draws the content, then paints a strip along the right edge that
 * goes from transparent on its left side to color at the view's right border.
 */
package com.synomex.base.ext.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.synomex.base.utils.ResourceUtils

class FadingRightDraw(
    val color: Color, val fraction: Float, val halfHeight: Boolean
) : (ContentDrawScope) -> Unit {

    /**
     * The strip width is fraction times ResourceUtils.getDensity(); with halfHeight set, the strip
     * covers only the lower half of the height.
     */
    override fun invoke(receiver: ContentDrawScope) {
        val brushTransparentToVisible =
            Brush.linearGradient(
                listOf(color, Color.Transparent),
                start = Offset(
                    0f,
                    receiver.size.height
                ),
                end = Offset(
                    fraction * ResourceUtils.getDensity(),
                    receiver.size.height
                )
            )

        // The gradient and the rect start at the same x, so the fade spans exactly the strip: a
        // width of 300, a fraction of 20 and a factor of 2 place it from x 260 to 300, transparent
        // at 260 and full color at 300.
        val brushVisibleToTransparent =
            Brush.linearGradient(
                listOf(Color.Transparent, color),
                start = Offset(
                    receiver.size.width - fraction * ResourceUtils.getDensity(),
                    receiver.size.height
                ),
                end = Offset(
                    receiver.size.width,
                    receiver.size.height
                )
            )

        // 绘制默认内容
        receiver.drawContent()


        // 绘制透明渐变
        receiver.drawRect(
            brush = brushVisibleToTransparent,
            topLeft = Offset(
                receiver.size.width - fraction * ResourceUtils.getDensity(),
                if (halfHeight) receiver.size.height / 2 else 0f
            ),
            size = Size(
                fraction * ResourceUtils.getDensity(),
                if (halfHeight) receiver.size.height / 2 else receiver.size.height
            )
        )
    }
}
