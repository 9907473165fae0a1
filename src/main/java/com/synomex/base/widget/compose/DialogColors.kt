/*
 * Holds fixed Compose colors for dialogs: a horizontal green-to-yellow brush, the same three stops
 * as a plain list, and white or black tints whose alpha sits in the top byte.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * 弹窗使用的颜色常量
 */
object DialogColors {
    /**
     * 渐变色 - 绿到黄
     */
    val gradient = Brush.horizontalGradient(
        colors = listOf(
            Color(0xFF2CFF45), // 绿
            Color(0xFFCAFB5C), // 黄绿
            Color(0xFFF8FF00)  // 黄
        )
    )

    /**
     * 三色渐变色列表
     */
    val gradientColors = listOf(
        Color(0xFF2CFF45), // 绿
        Color(0xFFCAFB5C), // 黄绿
        Color(0xFFF8FF00)  // 黄
    )

    /**
     * 阴影颜色
     */
    val shadowColor = Color(0x4DFFFFFF)

    /**
     * 遮罩层颜色 - 带透明度
     */
    val overlayColor = Color(0x80FFFFFF)

    val whiteAlpha80 = Color(0xCCFFFFFF)

    val highlightColor = Color(0xE5FFFFFF)

    /**
     * Color(0) has zero alpha and zero color channels, so it draws nothing.
     */
    val transparent = Color(0)

    val blackAlpha80 = Color(0xCC000000)
}
