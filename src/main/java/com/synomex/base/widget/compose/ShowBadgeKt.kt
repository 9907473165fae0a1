/*
 * Draws a show ID badge: a rounded pill with a gradient background holding the ID in bold gradient
 * text, and a 20dp icon on top at its left. The outer Box stacks both children. The pill is
 * centered and the image takes the default top-start position.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R

/**
 * 显示 showId 徽章
 */
@Composable
fun ShowIdBadge(modifier: Modifier, showId: String) {
    val colors = listOf(
        Color(0xFFFFFCEE),
        Color(0xFFF09F1E)
    )
    // The text gradient runs horizontally across the text's own width, using two stops.
    val brush = Brush.horizontalGradient(colors)// 文字渐变

    val leftColors = listOf(
        Color(0xFFE6344A),
        Color(0xFF860E18),
        Color(0xFF5F0101)
    )
    val leftBrush = Brush.horizontalGradient(leftColors)// 背景渐变

    Box(
        modifier = modifier
    ) {
        // The 2dp start padding lets the icon overhang the pill's left edge. The border uses the
        // same 14dp shape as the clip, so it follows the rounded outline. The height is fixed at
        // 16dp, below the icon's 20dp.
        Box(
            modifier = Modifier
                .padding(start = 2.dp)
                .clip(shape = RoundedCornerShape(14.dp))
                .background(leftBrush)
                .align(Alignment.Center)
                .border(
                    1.dp,
                    color = Color(0xFFF8C858),
                    shape = RoundedCornerShape(14.dp)
                )
                .height(16.dp),
        ) {
            // The 19dp start padding keeps the ID clear of the icon overlapping the pill's left
            // end.
            Text(
                modifier = Modifier
                    .padding(start = 19.dp, end = 6.dp)
                    .align(Alignment.Center),
                text = showId,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(brush = brush)
            )
        }
        // Declared after the pill, so it draws over it.
        Image(
            painter = painterResource(id = R.drawable.svga_badge_id),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
        )
    }

}
