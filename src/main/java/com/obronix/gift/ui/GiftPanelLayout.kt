package com.obronix.gift.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** Pieces of the gift panel's layout that the combo button shows under itself. */
object GiftPanelLayout {
    /** The coins left, under the combo button while it shows in the panel. */
    @Composable
    fun GoldBalance(modifier: Modifier, goldCount: Double) {
        Text(text = "${goldCount.toLong()}", modifier = modifier, color = Color(0xFFFFD54F), fontSize = 12.sp)
    }
}
