/*
 * Shows a notice string with the shared message item modifier as green 14sp text; of the three
 * notice items, only this one uses medium weight.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun MsgClearNoticeMsgItem(notice: String) {
    Text(
        text = notice,
        modifier = MsgItemStyles.instance.modifier(),
        color = Color(0xff58ee70),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
