/*
 * Renders a whole number as a row of per-digit drawable images instead of text. DigitNumber turns
 * an Int into its decimal string, forces left-to-right layout, and emits one DigitImage per
 * character inside a Row spaced by padding dp. DigitImage maps each character to a drawable and
 * draws it in a Box whose height is scale dp. Every digit receives the same scale, size,
 * contentScale and alignment, so all images share one height and, when size is given, one width.
 */
package com.obronix.gift.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * 显示单个数字的图片
 */
@Composable
fun DigitImage(
    digit: Char,
    modifier: Modifier = Modifier,
    scale: Float,
    size: Dp? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: DigitAlignment = DigitAlignment.Bottom,
) {
    // Get the drawable resource ID based on digit
    val drawableRes =
        when (digit) {
            '0' -> R.drawable.ic_number_0
            '1' -> R.drawable.ic_number_1
            '2' -> R.drawable.ic_number_2
            '3' -> R.drawable.ic_number_3
            '4' -> R.drawable.ic_number_4
            '5' -> R.drawable.ic_number_5
            '6' -> R.drawable.ic_number_6
            '7' -> R.drawable.ic_number_7
            '8' -> R.drawable.ic_number_8
            '9' -> R.drawable.ic_number_9
            else -> R.drawable.ic_number_0
        }
    // Base modifier
    val boxModifier = modifier.height(scale.dp)
    // Only the vertical placement changes between cases; all three keep the image horizontally
    // centred in the Box.
    val boxAlignment =
        when (alignment) {
            DigitAlignment.Top -> Alignment.TopCenter
            DigitAlignment.Center -> Alignment.Center
            DigitAlignment.Bottom -> Alignment.BottomCenter
        }
    Box(
        modifier = boxModifier,
        contentAlignment = boxAlignment,
    ) {
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = "数字 $digit",
            modifier =
                if (size != null) {
                    // A given size fixes each digit's slot width. For example, size 12.dp with
                    // scale 20f gives a 12 by 20 dp slot, and contentScale fits the drawable into
                    // it.
                    Modifier.width(size.value.dp).height(scale.dp)
                } else {
                    // Without size, the width comes from the image's own measured width at this
                    // height, so different digits may end up with different widths.
                    Modifier.wrapContentWidth().height(scale.dp)
                },
            contentScale = contentScale,
        )
    }
}

/**
 * Shows an integer digit by digit. Here scale is a height in dp rather than a multiplier, and
 * padding is the dp gap between neighbouring digits.
 */
@Composable
fun DigitNumber(
    number: Int,
    modifier: Modifier = Modifier,
    scale: Float,
    size: Dp? = null,
    padding: Float = 0f,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: DigitAlignment = DigitAlignment.Bottom,
) {
    // 根据对齐方式选择VerticalAlignment
    val verticalAlignment =
        when (alignment) {
            // These cases mirror the Box alignment chosen in DigitImage, so the digits line up
            // along the same edge across the row.
            DigitAlignment.Top -> Alignment.Top
            DigitAlignment.Center -> Alignment.CenterVertically
            DigitAlignment.Bottom -> Alignment.Bottom
        }
    // 设置阿拉伯数字显示
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        // Because the Row sits under a forced Ltr direction, digits keep string order. For
        // example, 123 is still laid out as 1, 2, 3 in a right-to-left locale.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(padding.dp),
            verticalAlignment = verticalAlignment,
        ) {
            // Int.toString gives plain decimal with no grouping separators, so 1000 becomes "1000"
            // and produces four images.
            val numberString = number.toString()
            for (digit in numberString) {
                DigitImage(
                    digit = digit,
                    scale = scale,
                    size = size,
                    contentScale = contentScale,
                    alignment = alignment,
                )
            }
        }
    }
}
