/*
 * Draws a title bar by stacking up to three children in one Box: a back icon at the start, a title
 * centered across the full padded width, and an optional caller-supplied row at the end. Because a
 * Box overlaps its children, the title's position does not depend on whether the icon or the
 * trailing row is present.
 */
package com.synomex.base.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ImageResources
import com.synomex.base.ext.expandTouchArea
import com.synomex.base.ext.noRippleClickable

/**
 * The 44dp height exists only in the default modifier, so a caller passing its own modifier must
 * set a height itself; fillMaxWidth and the horizontal padding are appended either way.
 */
@Composable
@Preview
fun CommonToolBar(
    modifier: Modifier = Modifier.height(44.dp),
    onLeftClick: (() -> Unit)? = null,
    isShowBack: Boolean = true,
    @DrawableRes leftRs: Int = ImageResources.back,
    title: String = "",
    titleColor: Color = Color.Black.copy(alpha = 0.9f),
    titleSize: TextUnit = 16.sp,
    titleLineHeight: TextUnit = 20.sp,
    titleFontWeight: FontWeight = FontWeight.Normal,
    paddingStart: Dp = 16.dp,
    paddingEnd: Dp = 16.dp,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = paddingStart, end = paddingEnd)
    ) {
        // When isShowBack is false the icon is not composed at all, so onLeftClick can never fire.
        if (isShowBack) {
            Image(
                painter = painterResource(leftRs),
                contentDescription = "back",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(32.dp)
                    .height(32.dp)
                    .expandTouchArea()
                    .noRippleClickable {
                        // A null onLeftClick leaves the icon visible, but tapping it does nothing.
                        onLeftClick?.invoke()
                    },
                contentScale = ContentScale.Fit
            )
        }

        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = titleColor,
            fontSize = titleSize,
            fontWeight = titleFontWeight,
            textAlign = TextAlign.Center,
            lineHeight = titleLineHeight
        )
        // The trailing row is added only when content is given; its items are pushed to the end
        // and top-aligned inside it, while the row as a whole is vertically centered in the bar.
        if (content != null) {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.align(Alignment.CenterEnd),
                content = content
            )
        }
    }
}
