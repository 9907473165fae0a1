/*
 * Shows a system notice string with the shared message item modifier as 14sp normal-weight text,
 * set apart from the other two notice items only by its color.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun SysNoticeMsgItem(notice: String) {
    Text(
        text = notice,
        modifier = MsgItemStyles.instance.modifier(),
        color = Color(0xffd0ee58),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )
}
