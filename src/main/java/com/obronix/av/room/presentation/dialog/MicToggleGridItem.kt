/*
 * Shows the open-mic button when enabled is true and the close-mic button otherwise; each button
 * passes a fixed value to onToggle, true for open and false for close.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun MicToggleGridItem(
    onToggle: (Boolean) -> Unit,
    enabled: Boolean,
) {
    if (enabled) {
        IconLabelButton(
            R.drawable.xkj_menu_icon_open_mic,
            R.string.xkj_open_mic,
            onClick = { onToggle(true) }
        )
    } else {
        IconLabelButton(
            R.drawable.xkj_menu_icon_close_mic,
            R.string.xkj_close_mic,
            onClick = { onToggle(false) }
        )
    }
}
