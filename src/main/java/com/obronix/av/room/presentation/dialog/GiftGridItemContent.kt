/*
 * Draws the recharge entry of a gift grid as an icon-and-label button that forwards taps to
 * onClick.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun LazyGridItemScope.GiftGridItemContent(
    onClick: () -> Unit,
){
    // Keyed on onClick, so the wrapper is rebuilt only when onClick changes.
    val onItemClick = remember(onClick) { { onClick() } }
    IconLabelButton(
        icon = R.drawable.lives_top_up_btn_icon,
        label = R.string.room_recharge,
        onClick = onItemClick
    )
}
