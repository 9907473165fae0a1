/*
 * Shared Compose building blocks: a gradient pill button, an outlined button, a back button, a
 * spinning loading icon, small profile badges (VIP, gender with age, online), outlined text, and
 * helpers that read the status bar and screen size as Dp. The top-level brushes and text styles
 * are the default parameter values, so callers get the common look unless they pass their own.
 * Every composable that takes a Modifier puts the caller's modifier first and adds its own size,
 * background or click handling after it; clicks go through withClick.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.ext.withClick
import com.synomex.base.ColorIds
import com.synomex.base.DrawableIds
import com.synomex.base.ImageResources
import com.synomex.base.StringResIds

import util.getStatusBarHeight

/**
 * Alpha is 255 * 0.6f, which truncates to 153.
 */
private val overlayColor = Color(0, 0, 0, (255 * 0.6f).toInt())
/**
 * Horizontal gradient across three stops, used as the default fill of CommonButton.
 */
val gradientBrush = Brush.horizontalGradient(
    listOf(
        Color(0xFF2CFF45L),
        Color(0xFFCAFB5CL),
        Color(0xFFF8FF00L),
    )
)
/**
 * Both stops are the same color, so this paints one flat translucent tint.
 */
private val translucentBrush = Brush.horizontalGradient(
    listOf(
        Color(0x1A000000),
        Color(0x1A000000),
    )
)
/**
 * Line height equals the 14sp font size, which keeps single-line labels tight inside fixed-height
 * buttons.
 */
private val primaryTextStyle = TextStyle(
    color = Color(0xFF000000L),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp,
)
private val secondaryTextStyle = TextStyle(
    color = Color(0xB2FFFFFFL),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp,
)
private val hintTextStyle = TextStyle(
    color = Color(0x4D000000),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp,
)

/**
 * Draws nothing when vipInfo is null or isVip is false. Otherwise the height is fixed at 14dp and
 * the width follows the image's aspect ratio.
 */
@Composable
fun VipTag(
    modifier: Modifier,
    vipInfo: VipInfoBinding?
) {
    vipInfo?.let {
        if (it.isVip) {
            Image(
                modifier = modifier
                    .height(14.dp),
                painter = painterResource(id = DrawableIds.vipTagIcon),
                contentDescription = ""
            )
        }
    }
}

/**
 * The default modifier carries the 228x48dp size, so passing any modifier drops that size unless
 * the caller sets one.
 */
@Preview
@Composable
fun CommonButton(
    text: String = "按钮",
    style: TextStyle = primaryTextStyle,
    brush: Brush = gradientBrush,
    radius: Dp = 52.dp,
    modifier: Modifier = Modifier
        .width(228.dp)
        .height(48.dp),
    textPadding: Dp = 12.dp,
    onClick: () -> Unit = {}
) {
    // 背景
    Box(
        modifier = modifier
            .background(
                brush = brush,
                RoundedCornerShape(radius),
            )
            .withClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding keeps the label off the rounded ends when the text is long.
        Text(
            text, style = style,
            modifier = Modifier.padding(horizontal = textPadding)
        )
    }
}


/**
 * Draws only a 1dp border with no fill, and the label has no padding, unlike CommonButton.
 */
@Composable
fun CommonBolderButton(
    text: String = "按钮",
    style: TextStyle = secondaryTextStyle,
    radius: Dp = 52.dp,
    modifier: Modifier = Modifier
        .width(228.dp)
        .height(48.dp),
    bolderColor: Color = Color(0x4DFFFFFF),
    onClick: () -> Unit = {}
) {
    // The border follows the same radius as the shape, so the outline matches the corners.
    val borderedModifier = modifier
        .border(1.dp, bolderColor, RoundedCornerShape(radius))
        .withClick { onClick() }
    // 背景
    Box(
        modifier = borderedModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(text, style = style)
    }
}

@Preview
@Composable
fun CommonBackBtn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click is attached to the Box, so the tappable area is whatever size the caller's
    // modifier gives it, not just the icon.
    Box(
        modifier = modifier.withClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = ImageResources.backIcon),
            contentDescription = "icon back",
            modifier = Modifier.wrapContentSize()
        )
    }
}

@Composable
fun LoadingImage(
    modifier: Modifier = Modifier,
    icon: Int,
    duration: Int = 1500
) {
    // 创建一个无限循环的动画，从0度到360度
    val infiniteTransition = rememberInfiniteTransition(label = "infinite")

    // Two keyframes with the default linear easing give a constant turn speed. With duration 1500
    // the angle reaches 180 at 750ms.
    val tween = keyframes<Float> {
        durationMillis = duration
        0f at 0 // 开始时的角度
        360f at duration // 结束时的角度
    }

    // infiniteRepeatable restarts from 0 after 360, which is the same visual angle, so the loop
    // shows no jump.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, // 初始角度为0度
        targetValue = 360f, // 最终角度为360度
        animationSpec = infiniteRepeatable(animation = tween), label = "animate"
    )

    // 选择要显示的图片资源

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "loading animate",
            modifier = Modifier
                .wrapContentSize()
                .rotate(angle) // 根据动画的值来旋转图片
        )
    }
}

@Composable
fun GenderAgeView(
    modifier: Modifier = Modifier,
    gender: Int,
    age: Int,
    height: Dp = 14.dp,
) {
    // A zero or negative age hides the whole badge.
    if (age <= 0) return
    // Any gender value other than 1 or 2 falls back to the third color and icon.
    val backgroundColor = when (gender) {
        1 -> Color(0xFFFB45FF)
        2 -> Color(0xFF00C2FF)
        else -> Color(0xFF9BB500)
    }
    val genderResId = when (gender) {
        1 -> DrawableIds.genderOneIcon
        2 -> DrawableIds.genderTwoIcon
        else -> DrawableIds.genderOtherIcon
    }
    // Everything scales from a 14dp base. For height 21dp, ratio is 1.5, giving 15sp text, 6dp
    // start padding and 7.5dp end padding.
    val fontSize = 10 * (height.value / 14f)
    val ratio = height.value / 14f
    val paddingStart = 4.dp * ratio
    val paddingEnd = 5.dp * ratio
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .height(height)
            .padding(start = paddingStart, end = paddingEnd),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            modifier = Modifier.scale(ratio),
            painter = painterResource(id = genderResId),
            contentDescription = null
        )
        // The gap stays 2dp and does not follow ratio.
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "$age",
            color = Color.White,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun OnlineTag(
    modifier: Modifier = Modifier,
) {
    // linearGradient with default offsets runs diagonally from the top-left to the bottom-right of
    // the badge. The colors are read from resources on each composition.
    val backgroundBrush = Brush.linearGradient(
        listOf(
            colorResource(id = ColorIds.onlineTagStart),
            colorResource(id = ColorIds.onlineTagCenter),
            colorResource(id = ColorIds.onlineTagEnd)
        )
    )
    Box(
        modifier = modifier
            .height(14.dp)
            .background(backgroundBrush, RoundedCornerShape(24.dp))
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(StringResIds.online),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF0A0B13),
            modifier = Modifier,
        )
    }
}

@Composable
fun BolderText(
    text: String,
    style: TextStyle = secondaryTextStyle,
    boldColor: Color = Color.White,
    boldWidth: Float = 1f,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Both Texts share the same Box and layout parameters, so they lay out identically and the
    // fill sits exactly over the outline.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 先绘制描边文字，再在上面叠加正常文字
        Text(
            text = text,
            color = boldColor,
            overflow = overflow,
            maxLines = maxLines,
            style = LocalTextStyle.current.merge(
                TextStyle(
                    color = style.color,
                    fontSize = style.fontSize,
                    fontWeight = style.fontWeight,
                    drawStyle = Stroke(
                        width = boldWidth,
                        join = StrokeJoin.Round
                    ),
                    textAlign = style.textAlign,
                    lineHeight = style.lineHeight,
                )
            )
        )
        // The fill pass uses style directly. Only color, size, weight, alignment and line height
        // were copied into the outline pass, and the outline takes its other attributes from the
        // material LocalTextStyle.
        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }
}

@Composable
fun statusBarHeight(): Dp {
    // The Int returned by getStatusBarHeight is wrapped as Dp with no density conversion here.
    return LocalContext.current.getStatusBarHeight().dp
}

@Composable
fun ScreenWidth(): Dp {
    // Reading LocalConfiguration makes callers recompose when the configuration changes, for
    // example on rotation.
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.dp
}

@Composable
fun ScreenHeight(): Dp {
    // screenHeightDp is the configuration's available height in dp, not a measured size of the
    // composable.
    val configuration = LocalConfiguration.current
    return configuration.screenHeightDp.dp
}
