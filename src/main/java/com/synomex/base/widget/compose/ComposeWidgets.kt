/*
 * Supplies reusable Jetpack Compose pieces: outlined text, bordered and gradient buttons, a count
 * badge, a spinning loader, a label banner and a check icon. It also provides helpers that read
 * screen size, status bar inset and a layout-direction-aware gradient from composition locals.
 * Each widget is a top-level composable driven only by its parameters; the one piece of internal
 * state is the spinner's infinite transition. The helpers read LocalConfiguration, LocalDensity or
 * LocalLayoutDirection, so they must be called during composition. The ComposeWidgets object
 * repeats every public function as a member that forwards to the top-level version, so callers can
 * reach all of them through one name.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.ext.customClickable
import com.synomex.base.ext.pxToDp

private val dimmedBlack = Color.Black.copy(alpha = 0.6f)

private val shadowBrush = Brush.horizontalGradient(
    listOf(
        Color(0x1A000000),
        Color(0x1A000000)
    )
)

/**
 * Opaque black, centered, 14sp, with line height equal to font size so single lines stay tight; it
 * is the default text style of GradientButtonText.
 */
private val dimTextStyle = TextStyle(
    color = Color.Black,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp
)

/**
 * Translucent white version of the same metrics, used as the default for ClickableBorderedText,
 * both top-level and in the forwarding object.
 */
private val defaultTextStyle = TextStyle(
    color = Color(0xB2FFFFFF),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp
)

private val hintTextStyle = TextStyle(
    color = Color(0x4D000000),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp
)

/**
 * Draws outlined text by stacking two copies of the same text, so that the stroke color forms a
 * rim around the fill color from the style.
 */
@Composable
fun StrokedText(
    text: String,
    style: TextStyle,
    strokeColor: Color,
    strokeWidth: Float,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE
) {
    // The caller's modifier sizes only this Box; both Text children are centered inside it and
    // laid out independently.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Outline drawn first in the stroke color, the filled text is drawn on top of it
        val customTextStyle = style.merge(
            TextStyle(
                drawStyle = Stroke(
                    width = with(LocalDensity.current) { strokeWidth.dp.toPx() },
                    join = StrokeJoin.Round
                )
            )
        )

        // strokeWidth is taken as dp and converted with the current density, so 2f on a density-3
        // screen becomes a 6px stroke. maxLines and overflow must match the fill copy below, or
        // the two copies could wrap or ellipsize differently and stop lining up.
        Text(
            text = text,
            color = strokeColor,
            maxLines = maxLines,
            overflow = overflow,
            style = customTextStyle
        )

        // Declared after the stroke copy, so Box draws it on top.
        Text(
            text = text,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
    }
}

/**
 * Composable function to display a clickable text with a border
 * 可点击带有边框的文本
 */
@Composable
fun ClickableBorderedText(
    /**
     * 要显示的文本
     */
    text: String,
    style: TextStyle = defaultTextStyle,
    cornerRadius: Float = 52f,
    modifier: Modifier,
    borderColor: Color,
    onClick: () -> Unit
) {
    // Combine the passed modifier with additional modifiers
    // 结合传入的modifier和额外的modifier
    val combinedModifier = modifier
        .border(
            width = 1.dp,
            color = borderColor,
            shape = RoundedCornerShape(cornerRadius.dp)
        )
        .customClickable { onClick() }

    // Create a box with the combined modifier
    // 创建一个带有结合modifier的box
    Box(
        modifier = combinedModifier,
        contentAlignment = Alignment.Center
    ) {
        // The text has no padding of its own, and the caller's modifier comes before the border in
        // the chain, so caller padding ends up outside the border; any inner space must come from
        // the size the caller gives, with the text centered in it.
        Text(
            text = text,
            style = style
        )
    }
}

/**
 * GradientButtonText 是一个可组合函数，用于显示带渐变背景的按钮文本
 */
@Preview
@Composable
fun GradientButtonText(
    text: String,
    style: TextStyle = dimTextStyle,
    brush: Brush = getDirectionalGradient(),
    cornerRadius: Float = 52f,
    modifier: Modifier,
    horizontalPadding: Float = 12f,
    onClick: () -> Unit
) {

    // The background brush is drawn in the rounded shape of cornerRadius dp. The default brush is
    // recomputed from the layout direction at each composition, so it follows RTL changes.
    Box(
        modifier = modifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .customClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {

        // Padding sits on the Text rather than the Box, so the gradient fills the whole
        // caller-sized box while the label keeps horizontalPadding dp clear on each side.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = horizontalPadding.dp),
            style = style
        )
    }
}


/**
 * 数字徽章组件
 */
@Composable
fun NumberBadge(
    modifier: Modifier = Modifier,
    count: Int,     // 显示状态
    value: Int,     // 显示数字
    size: Float = 14f   //数字大小
) {
    // Nothing is emitted for a value of zero or less, so the badge takes no space in the parent
    // layout.
    if (value <= 0) return
    // Only counts 1 and 2 get their own color; every other count, including 0 and negatives, falls
    // to the third.
    val backgroundColor = when (count) {
        1    -> Color(0xFFFB45FF)
        2    -> Color(0xFF00C2FF)
        else -> Color(0xFF9BB500)
    }

    // The icon choice follows the same branches but is offset: count 1 shows mini_ic_count_2,
    // count 2 shows mini_ic_count_3, and every other count shows mini_ic_count_1.
    val iconResId = when (count) {
        1    -> R.drawable.mini_ic_count_2
        2    -> R.drawable.mini_ic_count_3
        else -> R.drawable.mini_ic_count_1
    }
    // Every dimension scales from a 14f baseline. For example, size 21f gives scale 1.5, a 21dp
    // height, 6dp start and 7.5dp end padding, and 15sp text. The 2dp spacer does not scale.
    // Modifier.scale changes only how the icon is drawn, not its measured layout size.
    val scale = size / 14f
    // ======布局======
    Row(
        modifier = modifier
            .background(
                backgroundColor,
                RoundedCornerShape(50)
            )
            .height(size.dp)
            .padding(start = (4 * scale).dp, end = (5 * scale).dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.scale(scale)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "$value",
            color = Color.White,
            fontSize = (10 * scale).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * 旋转动画
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier,
    duration: Int = 1500   // 旋转一圈的时间
) {

    // Infinite transition that loops the angle from 0 to 360. Because keyframes has only a
    // duration, the angle moves at an even rate; 1500 ms gives 240 degrees per second. Each
    // restart jumps from 360 back to 0, which looks the same on screen.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite")
    // 定义角度变化动画
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,    // 完成一圈
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = duration
            }
        ), label = "animate"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // rotate is applied after wrapContentSize, so the image turns about the center of its own
        // bounds, not the caller's box.
        Image(
            painter = painterResource(id = R.drawable.mini_ic_cicle_loading),
            contentDescription = "loading animate",
            modifier = Modifier
                .wrapContentSize()
                .rotate(rotation)
        )
    }
}

/**
 * Fixed 14dp-high pill with a three-color gradient from color resources, a 4dp side inset and a
 * bold 10sp label taken from a string resource.
 */
@Composable
fun LabelBanner(modifier: Modifier) {
    // 定义渐变色
    val gradient = Brush.linearGradient(
        listOf(
            colorResource(id = R.color.color_FFD700),
            colorResource(id = R.color.color_FC6807),
            colorResource(id = R.color.color_FF3D3D)
        )
    )

    Box(
        modifier = modifier
            .height(14.dp)
            .background(
                brush = gradient,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.mini_style),
            modifier = Modifier,
            color = Color(0xFF0A0B13),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Reads LocalConfiguration, so a caller recomposes when the configuration changes; the integer dp
 * value is widened to Float.
 */
@Composable
fun getScreenHeightDp(): Float {
    val configuration = LocalConfiguration.current
    return configuration.screenHeightDp.toFloat()
}

/**
 * Same as the height helper, for the width.
 */
@Composable
fun getScreenWidthDp(): Float {
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.toFloat()
}

/**
 * 可选的选中状态icon显示
 */
@Composable
fun OptionalCheckIcon(
    modifier: Modifier,
    isSelected: Boolean
) {
    // When not selected nothing is emitted, so the icon leaves no gap; the caller's modifier gets
    // a fixed 14dp height.
    if (isSelected) {
        Image(
            painter = painterResource(id = R.drawable.mini_ic_selected),
            contentDescription = "",
            modifier = modifier.height(14.dp)
        )
    }
}

/**
 * 渐变色画笔
 */
@Composable
fun getDirectionalGradient(): Brush {
    // horizontalGradient is not mirrored automatically. Reversing the color list in RTL keeps the
    // first listed color on the leading edge: at the left in LTR, at the right in RTL.
    return if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF2CFF45),
                Color(0xFFCAFB5C),
                Color(0xFFF8FF00)
            )
        )
    } else {
        Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF2CFF45),
                Color(0xFFCAFB5C),
                Color(0xFFF8FF00)
            ).reversed()
        )
    }
}

/**
 * getTop gives whole pixels for the current density; .value turns the resulting Dp into a plain
 * Float.
 */
@Composable
fun getTopInsetDp(): Float {
    val density = LocalDensity.current
    // Status bar top inset in pixels, converted to dp
    return WindowInsets.statusBars.getTop(density).pxToDp().value
}

/** The widgets of this file, for the callers that reach them through the file's name. */
object ComposeWidgets {
    /**
     * JvmName renames the property getter so it does not clash on the JVM with the
     * getScreenHeightDp() member below, which has the same name and signature.
     */
    @get:JvmName("screenHeightDp")
    val screenHeightDp: Float
        @Composable get() = getScreenHeightDp()
    @get:JvmName("screenWidthDp")
    val screenWidthDp: Float
        @Composable get() = getScreenWidthDp()
    @get:JvmName("directionalGradient")
    val directionalGradient: Brush
        @Composable get() = getDirectionalGradient()

    /**
     * The fully qualified name is required, because inside the object an unqualified call would
     * resolve to this member and recurse forever.
     */
    @Composable
    fun getScreenHeightDp(): Float = com.synomex.base.widget.compose.getScreenHeightDp()

    @Composable
    fun getScreenWidthDp(): Float = com.synomex.base.widget.compose.getScreenWidthDp()

    @Composable
    fun getTopInsetDp(): Float = com.synomex.base.widget.compose.getTopInsetDp()

    @Composable
    fun getDirectionalGradient(): Brush = com.synomex.base.widget.compose.getDirectionalGradient()

    @Composable
    fun StrokedText(
        text: String,
        style: TextStyle,
        strokeColor: Color,
        strokeWidth: Float,
        modifier: Modifier = Modifier,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        maxLines: Int = Int.MAX_VALUE
    ) = com.synomex.base.widget.compose.StrokedText(text, style, strokeColor, strokeWidth, modifier, overflow, maxLines)

    /**
     * These defaults repeat the top-level ones by hand; if a default changes in one place it must
     * change in the other too.
     */
    @Composable
    fun ClickableBorderedText(
        text: String,
        style: TextStyle = defaultTextStyle,
        cornerRadius: Float = 52f,
        modifier: Modifier,
        borderColor: Color,
        onClick: () -> Unit
    ) = com.synomex.base.widget.compose.ClickableBorderedText(text, style, cornerRadius, modifier, borderColor, onClick)

    /**
     * Here the default brush calls the object's own getDirectionalGradient, which forwards to the
     * top-level function, so the result is the same.
     */
    @Composable
    fun GradientButtonText(
        text: String,
        style: TextStyle = dimTextStyle,
        brush: Brush = getDirectionalGradient(),
        cornerRadius: Float = 52f,
        modifier: Modifier,
        horizontalPadding: Float = 12f,
        onClick: () -> Unit
    ) = com.synomex.base.widget.compose.GradientButtonText(text, style, brush, cornerRadius, modifier, horizontalPadding, onClick)

    /**
     * Same argument order as the top-level badge, so the zero-or-less value still hides the badge.
     */
    @Composable
    fun NumberBadge(modifier: Modifier = Modifier, count: Int, value: Int, size: Float = 14f) =
        com.synomex.base.widget.compose.NumberBadge(modifier, count, value, size)

    /**
     * Forwards the spin duration in milliseconds per full turn.
     */
    @Composable
    fun LoadingSpinner(modifier: Modifier, duration: Int = 1500) = com.synomex.base.widget.compose.LoadingSpinner(modifier, duration)

    /**
     * Forwards to the fixed-height banner; only the modifier can be set.
     */
    @Composable
    fun LabelBanner(modifier: Modifier) = com.synomex.base.widget.compose.LabelBanner(modifier)

    /**
     * Forwards the selection flag; when it is false, nothing is drawn.
     */
    @Composable
    fun OptionalCheckIcon(modifier: Modifier, isSelected: Boolean) = com.synomex.base.widget.compose.OptionalCheckIcon(modifier, isSelected)
}
