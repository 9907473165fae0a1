/*
 * Draws one row of a lazy room list. A room entry gets an 8 dp spacer above its view. Drawing the
 * row whose index matches the last position of roomList asks the view model for more rooms.
 */
package com.synomex.feature.main.ui.room

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.RoomItem
import bb.RoomListItem
import id.LazyItemContent

class RoomDetailItemBlock(
    private val items: List<RoomListItem>,
    private val type: Int,
    private val roomList: List<RoomListItem>,
    private val vm: RoomSquareViewModel
): LazyItemContent {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Only RoomItem draws anything here. Other RoomListItem kinds leave the row empty but
        // still reach the load-more check.
        when(val item = items[index]) {
            is RoomItem -> {
                Spacer(modifier = Modifier.i(8.dp))
                RoomItemView(item, type)
            }
        }

        // Reaching the last room asks for the next page
        if (index == roomList.size - 1) {
            // This runs during composition, so each recomposition of that row calls it again.
            vm.loadMoreRooms()
        }
    }
}
