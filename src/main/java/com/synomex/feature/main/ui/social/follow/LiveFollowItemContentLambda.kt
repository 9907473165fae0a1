/*
 * Draws one entry of the follow page's grid and asks for more rooms when the user nears the end. A
 * RoomItemUiModel goes to LiveRoomItem and a ChatRoomItemUiModel goes to LiveChatRecommendItem.
 * Any other FeedItem draws nothing. Both branches pass roomList as the full room list, a new
 * RoomListTagsCfgBinding, span count 0 and the SocialFollow enter source.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.LiveRoomItem
import com.synomex.feature.main.ui.social.live.LiveChatRecommendItem
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.room.convert.RoomItemUiModel

/**
 * Shows one grid item and requests more rooms when the item is near the end
 * of the list.
 */
class LiveFollowItemContentLambda(
    private val items: List<FeedItem>,
    private val roomList: List<FeedItem>,
    private val vm: SocialSquareViewModel,
    private val pageIndex: Int
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be within items, or this lookup throws.
        val item = items[index]
        when (item) {
            is RoomItemUiModel -> {
                LiveRoomItem(
                    uiModel = item,
                    spanCount = 0,
                    allLiveRooms = roomList,
                    vm = vm,
                    pageIndex = pageIndex,
                    roomCfg = RoomListTagsCfgBinding(),
                    index = index,
                    enterSource = LiveChatroomEnterSource.SocialFollow
                )
            }

            is ChatRoomItemUiModel -> {
                LiveChatRecommendItem(
                    item = item,
                    vm = vm,
                    allLiveRooms = roomList,
                    roomCfg = RoomListTagsCfgBinding(),
                    spanCount = 0,
                    pageIndex = pageIndex,
                    indexInList = index,
                    enterSource = LiveChatroomEnterSource.SocialFollow
                )
            }

            else -> Unit
        }

        // The index is compared with roomList's size, not with items' size. With 10 rooms, index 7
        // fires the load. With 2 rooms, size - 3 is -1 and never matches, so the second clause
        // fires at index 1. With 1 room it fires at index 0. With 0 rooms it never fires.
        if (index == roomList.size - 3 || (roomList.size <= 2 && index == roomList.size - 1)) {
            vm.loadMoreRooms(pageIndex, RoomListTagsCfgBinding())
        }
    }
}
