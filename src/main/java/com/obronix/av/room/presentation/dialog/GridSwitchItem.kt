/*
 * Renders a grid cell as a toggle built on a button. The label follows the current checked state,
 * and each click reports the opposite value, so the caller must store the new state.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyGridItemScope.GridSwitchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    IconLabelButton(
        iconRes = R.drawable.btn_icon_ban,
        textRes = if (checked) {
            R.string.room_setting_unmute_text
        } else {
            R.string.room_setting_mute_text
        },
        onClick = { onCheckedChange(!checked) }
    )
}
