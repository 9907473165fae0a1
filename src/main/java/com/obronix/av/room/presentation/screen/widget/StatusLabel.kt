/*
 * Shows a small mic-lock text label while flag is true, and emits nothing otherwise.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun StatusLabel(
    modifier: Modifier,
    flag: Boolean
) {
    // When flag is false no Box is composed, so the caller's modifier, with any size or padding,
    // takes up no space.
    if (flag) {
        Box(
            modifier = modifier
        ) {
            // The text is 8 sp with light weight W300. Its string and colour both come from
            // resources.
            Text(
                text = stringResource(id = R.string.str_room_switch_seat_mlock),
                color = colorResource(id = R.color.mic_lock_label_color),
                fontSize = 8.sp,
                fontWeight = FontWeight.W300,
            )
        }
    }
}
