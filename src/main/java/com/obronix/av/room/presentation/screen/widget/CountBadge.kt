/*
 * Shows a small pill holding a guest icon followed by a count string that the caller has already
 * formatted, with its colours taken from resources.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CountBadge(modifier: Modifier, count: String) {
    // The row is fixed at 16dp high, and its width follows its children: 4dp, the 10dp icon, 2dp,
    // the text, then 4dp.
    Row(
        modifier = modifier
            .background(color = colorResource(R.color.black50), RoundedCornerShape(22.dp))
            .height(16.dp),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The leading and trailing 4dp spacers act as horizontal padding, so the icon and text
        // stay clear of the rounded ends.
        Spacer(Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.audio_room_guests_icon),
            "",
            modifier = Modifier.size(10.dp)
        )
        Spacer(Modifier.width(2.dp))
        // At 10sp the text fits inside the 16dp row.
        Text(text = count, color = colorResource(R.color.white), fontSize = 10.sp, fontWeight = FontWeight(600))
        Spacer(Modifier.width(4.dp))
    }
}
