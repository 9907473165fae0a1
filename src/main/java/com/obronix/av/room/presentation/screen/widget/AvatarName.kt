/*
 * Draws a centred avatar column: one placeholder image, a fixed gap, then the given name. The
 * caller's modifier applies only to the outer Box, and every inner size is fixed in dp or sp.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AvatarName(
    modifier: Modifier = Modifier,
    name: String,
) {
    // The Box centres the Column within the bounds the modifier gives. The Column centres each
    // child horizontally, so the image and the name share one vertical axis.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // This always draws the same placeholder drawable, 72 dp wide and 82 dp tall. No
            // per-user image is loaded here.
            Image(
                painter = painterResource(R.drawable.room_avatar_placeholder),
                contentDescription = "",
                modifier = Modifier.size(72.dp, 82.dp),
            )
            // The name's top sits 122 dp below the image's top (82 + 40).
            Spacer(modifier = Modifier.height(40.dp))
            // Centre alignment keeps wrapped lines of a long name under the image.
            Text(
                text = name,
                color = colorResource(R.color.room_text_avatar_name),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
