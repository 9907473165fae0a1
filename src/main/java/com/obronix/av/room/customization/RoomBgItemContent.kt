/*
 * Draws one grid cell by taking the item at the given index and passing it to showRoomBgItem, with
 * select and change actions bound to that same item.
 */
package com.obronix.av.room.customization

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import id.LazyItemContent

class RoomBgItemContent(
    private val items: List<Any?>,
    private val viewModel: CustomizationViewModel
) : LazyItemContent {
    @Composable
    override fun invoke(
        lazyGridItemExtensionContent: LazyGridItemScope,
        index: Int
    ) {
        // The unchecked cast throws ClassCastException if the list holds anything other than a
        // BackgroundInfoBinding at this index.
        val item = items[index] as BackgroundInfoBinding

        showRoomBgItem(
            roomBgInfo = item,
            onSelect = RoomBgSelectAction(viewModel, item),
            onChange = RoomBgChangeAction(viewModel, item)
        )
    }
}
