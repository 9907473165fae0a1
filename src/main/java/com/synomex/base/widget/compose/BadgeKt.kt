/*
 * Draws a red count badge with bold white text, or nothing at all when count is zero or negative.
 * Counts below 10 sit in a circle, larger counts in a pill shape, and counts above 99 show "99+".
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 紧凑InfoBadge实现
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Boolean = false
) {
    // A zero or negative count emits no composable, so the badge takes no space in the parent
    // layout.
    if (count > 0) {
        Box(
            modifier = modifier.background(
                Color(0xFFFF3F58),
                shape = if (count < 10) CircleShape else RoundedCornerShape(100)
            ).widthIn(min = 16.dp).heightIn(min = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // For example, 7 gets 1.dp horizontal padding, 42 gets 4.dp and 150 reads "99+"; the
            // minimum text size keeps short text from shrinking below the 16.dp box.
            Text(
                text = if(count>99) "99+" else "$count",
                modifier = Modifier.padding(
                    horizontal = if(count <10) 1.dp else 4.dp,
                    vertical = 1.dp
                ).sizeIn(minWidth = 8.dp, minHeight = 14.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
