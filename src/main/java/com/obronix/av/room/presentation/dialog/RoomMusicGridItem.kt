/*
 * Wraps IconLabelButton with the music icon and label, forwarding each tap to onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RoomMusicGridItem(onClick: () -> Unit) {
    IconLabelButton(
        R.drawable.xkj_menu_icon_music,
        R.string.xkj_music,
        onClick = { onClick() }
    )
}
