/*
 * Wraps IconLabelButton with the tasks icon and label, forwarding each tap to onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RoomTaskGridItem(onClick: () -> Unit) {
    IconLabelButton(
        R.drawable.xkj_menu_icon_tasks,
        R.string.xkj_task_list,
        onClick = { onClick() }
    )
}
