/*
 * Wraps IconLabelButton with the share icon and label, forwarding each tap to onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RoomShareGridItem(onClick: () -> Unit) {
    IconLabelButton(
        R.drawable.xkj_menu_icon_share,
        R.string.xkj_share,
        onClick = { onClick() }
    )
}
