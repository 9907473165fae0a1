/*
 * Compose drawing and text-style helpers: two dashed rounded-border modifiers that differ only in
 * painting the stroke with a Brush or a single Color, and a TextStyle factory that turns off font
 * padding.
 */
package com.synomex.base.widget.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

fun Modifier.dashBorder(brush: Brush, width: Dp, cornerRadiusDp: Dp, dashLength: Dp) = drawBehind {
    // Dash and gap share dashLength with phase 0, so 4dp at density 2 gives alternating 8px dashes
    // and 8px gaps.
    val stroke = Stroke(
        width = width.toPx(), pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                dashLength.toPx(), dashLength.toPx()
            ), 0f
        )
    )

    val brush = brush
    val cornerRadius = CornerRadius(cornerRadiusDp.toPx())
    // The rectangle fills the layout bounds behind the content, and the stroke straddles that
    // edge.
    drawRoundRect(
        brush = brush,
        cornerRadius = cornerRadius,
        style = stroke
    )
}

fun Modifier.dashBorder(color: Color, width: Dp, cornerRadiusDp: Dp, dashLength: Dp) = drawBehind {
    val stroke = Stroke(
        width = width.toPx(), pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                dashLength.toPx(), dashLength.toPx()
            ), 0f
        )
    )

    val color = color
    val cornerRadius = CornerRadius(cornerRadiusDp.toPx())
    drawRoundRect(
        color = color,
        cornerRadius = cornerRadius,
        style = stroke
    )
}


@Composable
fun TextStyle.Companion.excludeFontPaddingStyle(): TextStyle {
    // Must run in composition since it reads the material LocalTextStyle; merge keeps every other
    // attribute and overrides only includeFontPadding.
    return LocalTextStyle.current.merge(
        TextStyle(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            )
        )
    )
}
