/*
 * Shows the rank state as a bold label: 7 gives "No.7", while 0 or anything above 50, such as 51,
 * gives "No.50+".
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RankLabelContent(rankState: State<Int>) {
    // Reading rankState.value here recomposes the label whenever the rank changes.
    val name = "No.${if (rankState.value <= 50 && rankState.value != 0) rankState.value.toString() else "50+"}"
    Text(
        text = name,
        color = Color(0xCCFFFFFF),
        fontSize = 11.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
