/*
 * Supplies the composable lambda that the car panel gives to the shared grid; it forwards each
 * item and its two callbacks to CarItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.CarInfoBinding

/**
 * 飞机物品UI
 */
object CarItemContent {
    val carItemContent: @Composable (CarInfoBinding, () -> Unit, (Boolean) -> Unit) -> Unit =
        { item, onItemClick, onSet ->
            CarItem(
                item = item,
                onItemClick = onItemClick,
                onSet = onSet
            )
        }
}
