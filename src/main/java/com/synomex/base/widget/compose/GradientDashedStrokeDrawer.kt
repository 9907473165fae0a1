/*
 * Draws the same dashed rounded-rectangle outline, but paints the dashes with a LinearGradient
 * brush instead of one color. Sizes are converted from dp to pixels with the density of the scope
 * passed on each call.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class GradientDashedStrokeDrawer(
    private val strokeWidth: Dp,
    private val dashLength: Dp,
    private val cornerRadius: Dp,
    private val gradient: LinearGradient
) {
    operator fun invoke(scope: DrawScope) {
        val strokeWidthPx = with(scope) { strokeWidth.toPx() }// 边框宽度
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
        // No topLeft or size is given, so the outline traces the scope's full bounds. The
        // gradient's own start and end coordinates decide where its colors fall along the dashes.
        scope.drawRoundRect(
            brush = gradient,
            cornerRadius = CornerRadius(with(scope) { cornerRadius.toPx() }),
            style = strokeStyle
        )
    }

}
