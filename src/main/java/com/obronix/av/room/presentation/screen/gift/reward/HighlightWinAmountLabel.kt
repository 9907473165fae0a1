/*
 * Shows a gift reward's win amount as yellow 12sp text at normal weight, followed by the caller's
 * content.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.GiftRewardParam

@Composable
fun HighlightWinAmountLabel(rewardModel: GiftRewardParam, content: @Composable () -> Unit) {
    Text(
        text = rewardModel.giftWinWorldNotify.winAmount.toString(),
        modifier = Modifier.padding(top = 2.dp),
        color = Color(0xFFFFF200),
        fontSize = 12.sp
    )
    // This comes after the label without a layout of its own, so the enclosing parent arranges
    // both.
    content()
}
