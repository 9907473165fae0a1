/*
 * Shows a game reward's win amount as bold white 12sp text, followed by the caller's content.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.GameRewardParam

@Composable
fun DefaultWinAmountLabel(rewardModel: GameRewardParam, content: @Composable () -> Unit) {
    Text(
        text = rewardModel.gameWinWorldNotify.winAmount.toString(),
        modifier = Modifier.padding(top = 2.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
    // This is emitted after the Text with no wrapping layout, so the parent decides how the two
    // are arranged.
    content()
}
