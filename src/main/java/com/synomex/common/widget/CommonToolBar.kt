/*
 * Draws a full-width toolbar as one Compose Box that stacks up to three layers: a back icon pinned
 * to the start edge, a centred title, and a caller-supplied action row pinned to the end. Because
 * the layers share a Box instead of sitting side by side in a Row, the title is centred on the
 * whole padded width, whatever the size of the side elements.
 */
package com.synomex.common.widget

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

import com.synomex.R
import com.synomex.base.ext.click
import com.synomex.base.ext.iconStyle

/**
 * 自定义工具栏
 */
@Composable
@Preview
fun CommonToolBar(
    modifier: Modifier = Modifier,
    onLeftClick: (() -> Unit)? = null,
    @DrawableRes leftRs: Int = R.drawable.ic_back,
    title: String = "",
    titleColor: Color = Color.Unspecified,
    titleSize: TextUnit = 16.sp,
    titleLineHeight: TextUnit = 20.sp,
    titleFontWeight: FontWeight = FontWeight.Normal,
    paddingStart: Dp = 16.dp,
    paddingEnd: Dp = 16.dp,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // The Box has no fixed height, so its tallest child sets it. The title is centred inside the
    // padded width, so unequal paddings move it off centre: with 16.dp at the start and 32.dp at
    // the end, it sits 8.dp left of centre.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = paddingStart, end = paddingEnd),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon is drawn only when a click handler is given, so passing null hides it even if
        // leftRs is set.
        if (onLeftClick != null) {
            // Fixed 32 by 32 dp icon, vertically centred at the start edge.
            Image(
                painter = painterResource(leftRs),
                contentDescription = "back",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(32.dp)
                    .height(32.dp)
                    .iconStyle()
                    .click { onLeftClick() },
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            text = title,
            color = titleColor,
            fontSize = titleSize,
            lineHeight = titleLineHeight,
            fontWeight = titleFontWeight,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
        )

        if (content != null) {
            // Actions are packed toward the end. The Row itself is vertically centred, but the
            // items inside it align to its top.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                content = content
            )
        }
    }
}
