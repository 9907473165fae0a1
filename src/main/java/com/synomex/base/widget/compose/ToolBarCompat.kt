/*
 * Lays out a title bar as three overlapping children of one Box, each aligned on its own: a
 * tappable back icon, a single-line title and a slot for the caller's actions. Because the
 * children share a Box instead of a Row, the title needs its own padding to stay clear of the side
 * items.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.advertise.DrawableRes
import com.synomex.base.ext.noRippleClickable
import libx.uikit.ext.autoMirror

/** A page's title bar: back at the start, the title centred, [actionContent] at the end. */
@Composable
fun commonToolBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    title: String,
    actionContent: @Composable () -> Unit = {},
) {
    // fillMaxWidth is added to the caller's modifier, so the bar always spans its parent, and its
    // height comes from the tallest child.
    Box(modifier = modifier.fillMaxWidth()) {
        // A 24 dp icon set 16 dp from the start edge; a tap calls onBack.
        Image(
            painter = painterResource(DrawableRes.icBack),
            contentDescription = "back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .noRippleClickable(onBack)
                .autoMirror(),
        )
        // The 56 dp side padding covers the 16 dp inset plus the 24 dp icon (40 dp) and leaves a
        // 16 dp gap, so a long title is ellipsized before it reaches the back icon.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Actions sit 16 dp from the end edge, matching the back icon's inset.
        Box(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp)) {
            actionContent()
        }
    }
}
