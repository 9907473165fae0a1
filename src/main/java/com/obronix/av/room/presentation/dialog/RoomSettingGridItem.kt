/*
 * Wraps IconLabelButton with the setting icon and label, forwarding each tap to onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RoomSettingGridItem(onClick: () -> Unit) {
    IconLabelButton(
        R.drawable.xkj_menu_icon_setting,
        R.string.xkj_setting,
        onClick = { onClick() }
    )
}
