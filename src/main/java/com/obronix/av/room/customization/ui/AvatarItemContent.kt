/*
 * Holds a composable lambda that renders one avatar item by passing the item and its click and set
 * callbacks straight to AvatarCustomizationItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.AvatarInfoBinding

/**
 * 头像物品UI
 */

object AvatarItemContent {
    val avatarItemContent : @Composable (AvatarInfoBinding, () -> Unit, (Boolean) -> Unit) -> Unit = { item, onItemClick, onSet ->
        AvatarCustomizationItem(
            item = item,
            onItemClick = onItemClick,
            onSet = onSet
        )
    }
}
