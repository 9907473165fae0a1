/*
 * Shows a viewer count as a 16 dp online icon followed by the caller's text on a single line. The
 * caller supplies both placement, through modifier, and the already formatted count string.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.synomex.feature.main.R

@Composable
fun ViewerCount(
    modifier: Modifier,
    viewers: String,
) {
    // The icon and the text are aligned by their top edges, not centred against each other.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        AsyncImage(
            model = R.drawable.icon_room_online_white,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        // maxLines 1 with the default overflow cuts off a long count instead of wrapping it.
        Text(
            text = viewers,
            color = Color(0xE5FAFAFC),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}
