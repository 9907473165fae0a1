/*
 * Renders one avatar grid cell from the item at an index. It casts that item to AvatarInfoBinding
 * and passes it to showAvatarItem, along with select and change-request callbacks that each hold
 * the view model and the item.
 */
package com.obronix.av.room.customization

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.obronix.grpc.model.customization.AvatarInfoBinding

internal class AvatarTabUIItemContent(
    private val items: List<*>,
    private val viewModel: CustomizationViewModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws ClassCastException if the element at this index is not an
        // AvatarInfoBinding.
        val item = items[index] as AvatarInfoBinding
        showAvatarItem(
            avatarInfo = item,
            onSelected = AvatarTabUISelectAvatar(viewModel, item),
            onRequestChange = AvatarTabUIRequestChange(viewModel, item)
        )
    }
}
