package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * color holds packed Color bits that are rebuilt via toULong. curveDepth is a fraction of height.
 */
class CurvedTabPainter(private val ratio: Float,
                       private val curveDepth: Float,
                       private val color: Long
): Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val path = Path()
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Tab 顶部占总宽度的 ratio，左右各由斜边留出 (1 - ratio) / 2
        val sideWidth = (1 - ratio) * width / 2

        // Example: ratio 0.6 and width 200 give sideWidth 40, so the top runs from x 40 to 160.
        path.moveTo(0f, height)        // 左下角 (Bottom Left)

        // 2. 向右下角画平线
        path.lineTo(width, height)

        // 3. 向左上角画斜边 (Bottom Right -> Top Right)
        // 起点位置向左收缩 sideWidth，形成斜切角
        path.lineTo(width - sideWidth, 0f)

        // 4. 顶部弧度 (Top Right -> Top Left)
        // 终点 x = sideWidth
        val controlY = 0f - (height * curveDepth)
        // Negative controlY bows the top edge upward, outside the draw bounds. The peak is half of
        // controlY. For example, height 40 and curveDepth 0.5 give controlY -20 and a peak at y
        // -10.
        path.quadraticBezierTo(
            width / 2f, controlY,
            sideWidth,   0f
        )

        // 5. 向左下角画斜边 (Top Left -> Bottom Left)
        path.lineTo(0f, height)
        path.close()

        drawScope.drawPath(
            path = path,
            color = Color(color.toULong()),
            style = Fill
        )
    }
}
