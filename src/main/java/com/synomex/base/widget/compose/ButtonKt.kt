/*
 * Provides three Compose buttons: a gradient pill with an optional leading icon and a dimmed
 * disabled state, a grey full-width block showing one fixed string, and an outlined pill whose
 * text inset scales with its height. Each composable builds its own modifier chain and centers its
 * text. ActionButton and StrokeButton send taps through thumbClickable to the caller's onClick,
 * while NormalButton takes no click handler. They share no state, and every value arrives through
 * parameters or resources.
 */
package com.synomex.base.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ColorIds
import com.synomex.base.StringResIds
import com.synomex.base.ext.thumbClickable

/**
 * The default textStyle is built from textColor and fontSize, so those two parameters only take
 * effect when textStyle is not passed. A width of zero or less makes the row fill the available
 * width instead of using a fixed width.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(StringResIds.copywriting_76),
    textColor: Color = Color.Black,
    fontSize: TextUnit = 16.sp,
    isEnable: Boolean = true,
    bgColor: List<Color> = listOf(
        colorResource(ColorIds.action_btn_green_start),
        colorResource(ColorIds.action_btn_green_mid),
        colorResource(ColorIds.action_btn_green_end)
    ),
    width: Dp = 0.dp,
    height: Dp = 48.dp,
    horizontalSpace: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    @DrawableRes iconRes: Int = 0,
    textStyle: TextStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold
    ),
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // Order in this chain matters: padding comes before background, so horizontalSpace insets the
    // gradient pill by that amount on each side. The alpha layer comes before the background, so
    // it also dims the gradient.
    Row(
        modifier = modifier
            .height(height)
            .alpha(if (isEnable) 1f else 0.5f)
            .then(if (width <= 0.dp) Modifier.fillMaxWidth() else Modifier.width(width))
            .padding(horizontal = horizontalSpace)
            .background(
                brush = Brush.horizontalGradient(
                    colors = if (isEnable) bgColor else bgColor.map {
                        // This combines with the row's 0.5 alpha set earlier in the chain, so a
                        // disabled gradient draws at about 0.25 opacity.
                        it.copy(alpha = 0.5f)
                    }
                ), shape = RoundedCornerShape(50)
            )
            .thumbClickable {
                // Taps still reach the handler while disabled, and this check drops them so
                // onClick runs only when isEnable is true.
                if (isEnable) {
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An iconRes of 0 means no icon. Otherwise the icon is placed before the text with a 4dp
        // gap.
        if (iconRes != 0) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            style = textStyle
        )
    }
}

@Composable
fun NormalButton(
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
) {
    // The button always fills the width regardless of the caller's modifier. Its text is fixed and
    // it has no click handling, so it can only serve as a static button.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                color = Color(0xFFE6E8EB),
                shape = RoundedCornerShape(30.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringResIds.copywriting_76),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600
            )
        )
    }
}

@Composable
fun StrokeButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = 16.sp,
    textColor: Color = Color.White.copy(alpha = 0.5f),
    height: Dp = 48.dp,
    strokeColor: Color = Color.White.copy(alpha = 0.3f),
    fontWeight: FontWeight = FontWeight.W400,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // The caller's modifier is appended after the border and click handling. Any padding it adds
    // therefore lands inside the border rather than outside it.
    Box(
        modifier = Modifier
            .height(height)
            .border(
                width = 1.dp,
                color = strokeColor,
                shape = RoundedCornerShape(50)
            )
            .thumbClickable {
                onClick()
            }
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The horizontal inset is a third of the height. For example, the default 48dp height
        // gives 16dp on each side.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = height / 3)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            style = TextStyle(
                color = textColor,
                fontSize = textSize,
                fontWeight = fontWeight
            )
        )
    }
}
