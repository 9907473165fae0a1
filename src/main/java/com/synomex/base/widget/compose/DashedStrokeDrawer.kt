/*
 * Draws a dashed rounded-rectangle outline in one solid color over the whole area of the DrawScope
 * it is invoked with. Its dp settings become pixels at draw time using that scope's density, so
 * one instance works at any screen density.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DashedStrokeDrawer(
    private val strokeWidth: Dp,
    private val dashLength: Dp,
    private val cornerRadius: Dp,
    private val color: Color
) {
    operator fun invoke(scope: DrawScope) {
        val strokeWidthPx = with(scope) { strokeWidth.toPx() }// 边框宽度
        // Dash and gap share this length: at density 2, a 4.dp setting gives 8px dashes separated
        // by 8px gaps.
        val dashLengthPx = with(scope) { dashLength.toPx() }
        // 创建虚线效果：dashPathEffect(intervals, phase)
        // 参数1：虚线-间隙-虚线-间隙...
        // 参数2：相位（偏移值）
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLengthPx, dashLengthPx), // 虚线与间隙等长
            phase = 0f
        )
        val strokeStyle = Stroke(
            width = strokeWidthPx,
            pathEffect = pathEffect
        )
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(with(scope) { cornerRadius.toPx() }),
            style = strokeStyle
        )
    }

}
