/*
 * Draws two pill-shaped clickable tags: GradientTag, a filled tag with a gradient or solid
 * background and an optional leading icon, and OutlineTag, a bordered tag. GradientTag first picks
 * its working colors from the enabled state. It then builds a brush and chooses the background
 * from the number of colors, and stacks size, alpha, padding, background and click handling onto
 * the caller's modifier.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.R
import com.synomex.base.ext.withClick

@Composable
fun GradientTag(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    colors: List<Color> = listOf(
        colorResource(R.color.background),
        colorResource(R.color.color_6C60FF),
        colorResource(R.color.color_B460FF)
    ),
    disabledColors: List<Color> = emptyList(),
    isHorizontal: Boolean = true,
    minWidth: Dp = 0.dp,
    height: Dp = 48.dp,
    horizontalPadding: Dp = 0.dp,
    textPadding: Dp = 0.dp,
    @DrawableRes icon: Int = 0,
    style: TextStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium),
    maxLines: Int = Int.MAX_VALUE,
    onFallbackClick: () -> Unit = {},
    onClick: () -> Unit
) {
    // When disabled without explicit colors, the enabled colors are used at half alpha
    val workingColor = if (enabled) colors else disabledColors.takeIf { it.isNotEmpty() } ?: colors.map { it.copy(alpha = 0.5f) }
    // The brush is always built, but it is only used when more than one working color exists.
    val brush = if (isHorizontal) Brush.horizontalGradient(workingColor) else Brush.verticalGradient(workingColor)
    val tagModifier = when {
        // The outer test looks at colors but the inner one at workingColor, so three enabled
        // colors with one disabled color give a solid fill of that disabled color when disabled.
        colors.size > 1 -> if (workingColor.size > 1) Modifier.background(brush, RoundedCornerShape(50)) else Modifier.background(workingColor.first(), RoundedCornerShape(50))
        // With a single color the fill ignores enabled and disabledColors; the disabled look then
        // comes only from the alpha below.
        colors.size == 1 -> Modifier.background(colors.first(), RoundedCornerShape(50))
        else -> Modifier
    }
    // When disabled, the default half-alpha colors combine with this 0.5 alpha for about 0.25
    // effective opacity; minWidth of zero or less fills the width, any positive value sets a fixed
    // width.
    val finalModifier = Modifier
        .height(height)
        .alpha(if (enabled) 1f else 0.5f)
        .then(if (minWidth <= 0.dp) Modifier.fillMaxWidth() else Modifier.width(minWidth))
        .padding(horizontal = horizontalPadding)
    // The caller's modifier comes first; because padding precedes tagModifier, the background is
    // drawn inside the horizontal padding.
    Row(
        modifier = modifier.then(
            finalModifier.then(tagModifier).withClick(
                remember(enabled, onClick, onFallbackClick) {
                    { if (enabled) onClick() else onFallbackClick() }
                }
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // An icon value of 0 means no icon; a set icon has no content description and sits 4dp
        // before the text.
        if (icon != 0) {
            Image(painter = painterResource(icon), contentDescription = null)
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text, modifier = Modifier.padding(horizontal = textPadding), textAlign = TextAlign.Center, maxLines = maxLines, style = style)
    }
}

@Composable
fun OutlineTag(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    color: Color = Color.Black.copy(alpha = 0.5f),
    height: Dp,
    borderColor: Color = Color.Black.copy(alpha = 0.3f),
    weight: FontWeight = FontWeight.Medium,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // The border shares the 50 percent corner shape, so the outline is a pill matching the tag
    // height.
    Box(
        modifier
            .height(height)
            .withClick(remember(onClick) { { onClick() } })
            .border(1.dp, borderColor, shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(horizontal = height / 3)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            style = TextStyle(color = color, fontSize = fontSize, fontWeight = weight)
        )
    }
}
