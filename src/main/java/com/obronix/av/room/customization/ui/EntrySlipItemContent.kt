/*
 * Supplies the composable lambda that renders one entry-effect item, passing the item and its
 * click and set callbacks directly to EntrySlipCustomizationItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.EntrySlipInfoBinding

/**
 * 入场特效物品UI
 */
object EntrySlipItemContent {
    val entrySlipItemContent: @Composable (EntrySlipInfoBinding, () -> Unit, (Boolean) -> Unit) -> Unit =
        { item, onItemClick, onSet ->
            EntrySlipCustomizationItem(
                item = item,
                onItemClick = onItemClick,
                onSet = onSet
            )
        }

}
