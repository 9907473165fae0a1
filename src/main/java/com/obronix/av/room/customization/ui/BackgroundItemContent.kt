/*
 * Exposes a composable lambda, shaped for the generic customization grid, that draws one
 * background item by forwarding the item, click callback and set callback to
 * BackgroundCustomizationItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.BackgroundInfoBinding

/**
 * 背景物品UI
 */
object BackgroundItemContent {
    val backgroundItemContent: @Composable (BackgroundInfoBinding, () -> Unit, (Boolean) -> Unit) -> Unit =
        { item, onItemClick, onSet ->
            BackgroundCustomizationItem(
                item = item,
                onItemClick = onItemClick,
                onSet = onSet
            )
        }
}
