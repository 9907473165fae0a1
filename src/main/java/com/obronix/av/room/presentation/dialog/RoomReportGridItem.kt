/*
 * Wraps IconLabelButton with the report icon and label, forwarding each tap to onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RoomReportGridItem(onClick: () -> Unit) {
    IconLabelButton(
        R.drawable.xkj_menu_icon_report,
        R.string.xkj_report,
        onClick = { onClick() }
    )
}
