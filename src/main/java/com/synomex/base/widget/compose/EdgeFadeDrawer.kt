/*
 * Draw step that paints the content, then erases it toward the top and bottom edges with DstOut
 * gradients. Where a gradient is black the content becomes transparent, and where it is
 * transparent the content is kept. Fade lengths come from animated Dp states that are read only at
 * draw time.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class EdgeFadeDrawer(
    private val topFadeSize: Float,
    private val bottomFadeSize: Float,
    private val topFadeHeight: State<Dp>,
    private val bottomFadeHeight: State<Dp>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()

            // 绘制顶部渐变
            val topFade = topFadeHeight.value.toPx()
            // A band is skipped if its configured size is not smaller than the view, or if its
            // animated length is at most 1px, e.g. while it animates to 0dp.
            if (Dp(topFadeSize).toPx() < size.height && topFade > 1f) {
                // The gradient runs from black at y=0 to transparent at topFade. With topFade at
                // 30px, the first row vanishes and row 30 is fully visible.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Black, Color.Transparent),
                        startY = 0f,
                        endY = topFade
                    ),
                    blendMode = BlendMode.DstOut
                )
            }

            // 绘制底部渐变
            val bottomFade = bottomFadeHeight.value.toPx()
            if (Dp(bottomFadeSize).toPx() < size.height && bottomFade > 1f) {
                // Mirrors the top band. It starts bottomFade pixels above the bottom edge and
                // fully erases the last row.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startY = size.height - bottomFade,
                        endY = size.height
                    ),
                    blendMode = BlendMode.DstOut
                )
            }
        }
    }
}
