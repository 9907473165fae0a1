/*
 * Supplies a composable lambda that renders one bubble item, handing the item and its click and
 * set callbacks unchanged to BubbleCustomizationItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.BubbleInfoBinding

/**
 * 气泡物品UI
 */
object BubbleItemContent {
    val bubbleItemContent : @Composable (BubbleInfoBinding, () -> Unit, (Boolean) -> Unit) -> Unit = { item, onItemClick, onSet ->
        BubbleCustomizationItem(
            item = item,
            onItemClick = onItemClick,
            onSet = onSet
        )
    }
}
