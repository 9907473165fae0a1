/*
 * Provides pill-shaped Compose buttons. One has an outline border; the others are filled with a
 * three-stop linear gradient built from color resources. Each one centers a Text inside a Box
 * whose modifier chain sets the size, the border or background, and, in the first three, tap
 * handling through the project's click extension. Functions that take Int sizes turn them into dp
 * or sp internally, while CompButton takes Dp and TextUnit values directly. No state is kept:
 * colors are read from resources on every composition.
 */
package com.synomex.common.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.ColorRes
import com.synomex.base.ext.click

/**
 * With the defaults, a radius of 40 on a 40-dp-tall box is more than half the height, so Compose
 * clamps the corners and the ends render as semicircles.
 */
@Composable
fun CommonBorderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    textColor: Color = colorResource(id = ColorRes.black3F3F3F),
    fontSize: Int = 14,
    borderColor: Color = colorResource(id = ColorRes.grey767676),
    borderWidth: Float = 1f,
    borderRadius: Int = 40,
    height: Int = 40,
    horizontalPadding: Int = 16
) {

    // The caller's modifier comes first, so any height it sets fixes the constraints, and the
    // later height(height.dp) is coerced into them rather than overriding them.
    Box(modifier = modifier
        .height(height.dp)
        .border(borderWidth.dp, borderColor, RoundedCornerShape(borderRadius.dp))
        .click { onClick.invoke() }, contentAlignment = Alignment.Center) {
        // Padding wraps the fixed 91.5 dp width, so with the default padding of 16 the text takes
        // 91.5 + 32 = 123.5 dp across and wraps inside the 91.5 dp.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp)
                .width(91.5.dp),
            color = textColor,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

}


/**
 * onClick has no default, so callers must pass it; as the last parameter it can be given as a
 * trailing lambda.
 */
@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    text: String = "",
    horizontalPadding: Int = 16,
    height: Int = 40,
    radius: Int = 24,
    textColor: Color = colorResource(id = ColorRes.whiteFFFFFF),
    fontSize: Int = 14,
    onClick: () -> Unit,
) {

    // With no start or end offsets, linearGradient runs from the top-left to the bottom-right of
    // the drawn area, spacing the three colors evenly.
    Box(
        modifier = modifier
            .height(height.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(
                            id = ColorRes.mainFE5257
                        ),
                        colorResource(
                            id = ColorRes.mainF300FF
                        ),
                        colorResource(
                            id = ColorRes.mainCC00FF
                        ),
                    ),
                ),
                shape = RoundedCornerShape(radius.dp)
            )
            .click { onClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // Uses the same 123.5 dp text layout as the bordered button, so the two variants line up
        // side by side.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp)
                .width(91.5.dp),
            color = textColor,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * No height is applied here, so the button's size comes from the caller's modifier or from the
 * text measured with textModify.
 */
@Composable
fun CompButton(
    modifier: Modifier = Modifier,
    textModify: Modifier = Modifier,
    text: String = "",
    textColor: Color = Color.Black,
    fontWeight: FontWeight = FontWeight(400),
    fontSize: TextUnit = 12.sp,
    roundSize: Dp = 24.dp,
    clickFunction: () -> Unit = {}
) {
    // The rounded shape limits only the gradient fill; the click area covers the Box's whole
    // rectangle.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = ColorRes.mainFE5257),
                        colorResource(id = ColorRes.mainF300FF),
                        colorResource(id = ColorRes.mainCC00FF)
                    ),
                ),
                shape = RoundedCornerShape(roundSize)
            )
            .click { clickFunction.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // Without textAlign, multi-line text keeps its default alignment; only the Text as a whole
        // is centered by the Box.
        Text(
            text = text,
            modifier = textModify,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}

// clickable is accepted but not used
@Composable
fun CompButton(
    modifier: Modifier = Modifier,
    textModify: Modifier = Modifier,
    text: String = "Send Code",
    horizontalDp: Dp = 16.dp,
    verticalDP: Dp = 13.5.dp,
    clickable: Boolean = true
) {
    // The outer Box has no modifier and only wraps the gradient Box, so its size follows the inner
    // one.
    Box {
        // Padding comes after background, so the gradient also fills the padded area: with the
        // defaults the button is the text size plus 32 dp across and 27 dp down.
        Box(
            modifier = modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = ColorRes.mainFE5257),
                            colorResource(id = ColorRes.mainF300FF),
                            colorResource(id = ColorRes.mainCC00FF)
                        ),
                    ),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = horizontalDp, vertical = verticalDP),
            contentAlignment = Alignment.Center
        ) {
            // With Color.Unspecified, Text takes its color from the style or the current content
            // color.
            Text(
                text = text,
                modifier = textModify,
                color = Color.Unspecified,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}


// clickable is accepted but not used
@Composable
fun CompButtonPadding(
    modifier: Modifier = Modifier,
    textModify: Modifier = Modifier,
    text: String = "Send Code",
    clickable: Boolean = true
) {
    Box {
        // Same layout as the CompButton overload above, but the 16 dp and 13.5 dp padding is
        // fixed.
        Box(
            modifier = modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = ColorRes.mainFE5257),
                            colorResource(id = ColorRes.mainF300FF),
                            colorResource(id = ColorRes.mainCC00FF)
                        ),
                    ),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 16.dp, vertical = 13.5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = textModify,
                color = Color.Unspecified,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}
