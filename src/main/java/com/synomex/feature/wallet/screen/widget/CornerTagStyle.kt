/*
 * Defines visual presets for a corner tag. An abstract base holds nine styling values: colors,
 * corner radius, border width and icon resources. Two subclasses pass every value straight through
 * to the base, and each exposes a ready-made DEFAULT instance in its companion. The subclasses add
 * no behaviour of their own, so only the concrete type tells a Default preset from a Hot one.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.synomex.feature.wallet.R

/**
 * cornerRadius and borderWidth are plain Floats rather than Dp. The presets fill cornerRadius from
 * Dp.value, so it holds a dp count, not pixels; for example, 2.dp.value is 2f, and whatever draws
 * the tag must scale it. badgeIconRes is nullable, so callers must handle a missing badge.
 */
abstract class CornerTagStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val cornerRadius: Float,
    val borderWidth: Float,
    val countTextColor: Color,
    val iconRes: Int,
    val badgeIconRes: Int?,
    val cornerTagBackgroundColors: List<Color>,
    val strokeColor: Color
) {
    class DefaultCornerTagStyle(
        backgroundColor: Color,
        textColor: Color,
        cornerRadius: Float,
        borderWidth: Float,
        countTextColor: Color,
        iconRes: Int,
        badgeIconRes: Int?,
        cornerTagBackgroundColors: List<Color>,
        strokeColor: Color
    ) : CornerTagStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        cornerRadius = cornerRadius,
        borderWidth = borderWidth,
        countTextColor = countTextColor,
        iconRes = iconRes,
        badgeIconRes = badgeIconRes,
        cornerTagBackgroundColors = cornerTagBackgroundColors,
        strokeColor = strokeColor
    ) {
        companion object {
            /**
             * Both cornerTagBackgroundColors entries repeat backgroundColor, so changing only one
             * of these fields leaves the preset inconsistent.
             */
            val DEFAULT = DefaultCornerTagStyle(
                backgroundColor = Color(0XFFE74900),
                textColor = Color(0XFFE5E5E5),
                cornerRadius = 2.dp.value,
                borderWidth = 1f,
                countTextColor = Color(0XFF50FF46),
                iconRes = R.drawable.icon_coin_default,
                badgeIconRes = R.drawable.icon_starlight,
                cornerTagBackgroundColors = listOf(
                    Color(0XFFE74900),
                    Color(0XFFE74900)
                ),
                strokeColor = Color.Gray
            )
        }
    }

    class HotCornerTagStyle(
        backgroundColor: Color,
        textColor: Color,
        cornerRadius: Float,
        borderWidth: Float,
        countTextColor: Color,
        iconRes: Int,
        badgeIconRes: Int?,
        cornerTagBackgroundColors: List<Color>,
        strokeColor: Color
    ) : CornerTagStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        cornerRadius = cornerRadius,
        borderWidth = borderWidth,
        countTextColor = countTextColor,
        iconRes = iconRes,
        badgeIconRes = badgeIconRes,
        cornerTagBackgroundColors = cornerTagBackgroundColors,
        strokeColor = strokeColor
    ) {
        companion object {
            /**
             * This preset differs from the Default one in having no badge icon (badgeIconRes is
             * null) and a 1.5 dp corner radius instead of 2 dp.
             */
            val DEFAULT = HotCornerTagStyle(
                backgroundColor = Color(0XFFFF4841),
                textColor = Color(0XFFE5E5E5),
                cornerRadius = 1.5.dp.value,
                borderWidth = 1f,
                countTextColor = Color(0XFFFFD700),
                iconRes = R.drawable.xy_icon_episode_span_hot,
                badgeIconRes = null,
                cornerTagBackgroundColors = listOf(
                    Color(0XFFFF4841),
                    Color(0XFFFF4841)
                ),
                strokeColor = Color.Gray
            )
        }
    }
}
