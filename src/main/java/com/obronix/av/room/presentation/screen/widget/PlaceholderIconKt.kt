/*
 * Draws a 16 dp speech icon with an empty content description when hidden is false, and draws
 * nothing, taking no space, when it is true.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PlaceholderIcon(hidden: Boolean, modifier: Modifier) {
    if (!hidden) {
        Image(
            painter = painterResource(id = R.drawable.av_voice_icon_speech),
            contentDescription = "",
            modifier = modifier
                .size(16.dp),
        )
    }
}
