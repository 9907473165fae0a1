/*
 * Renders the row for one index and drives paging from the list itself, because composing the
 * final row asks a view model for more rooms. For type 0, paging state and loading come from the
 * social view model; all other types use the chat room view model. Click and show reporting are
 * attached to each room row as callback objects.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem

// Content of one room list item
class ItemContent(
    private val items: List<FeedItem>,
    private val type: Int,
    private val roomList: List<FeedItem>,
    private val vm: ChatRoomViewModel,
    private val liveVM: SocialSquareViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only room models draw a row; other feed items render nothing here but still take part in
        // the last-index check below.
        if (item is ChatRoomItemUiModel) {
            ChatRoomItemView(
                item = item,
                enterSource = if (type == 0) LiveChatroomEnterSource.SocialFollow else LiveChatroomEnterSource.CharRoomFeet,
                tags=roomList,
                hasMore= if (type == 0) liveVM.tagsHasMore(0, RoomListTagsCfgBinding()) else vm.hasMore,
                pageContext= if (type == 0) liveVM.tagsPageContext(0, RoomListTagsCfgBinding()) else vm.pageContext,
                onRoomHasShow = RoomExposeTracker(item, index),
                onRoomClick = RoomClickHandler(liveVM, index, item)
            )
        }

        when {
            // The row comes from items, but the end is measured by roomList's size; with 20 rooms,
            // composing index 19 triggers a load, and an empty roomList gives -1, which matches no
            // index.
            index == roomList.size - 1 -> {
                // Last item reached: load the next page
                if (type == 0) {// social tags
                    liveVM.refreshTags(0, RoomListTagsCfgBinding())
                }else {// recommended rooms
                    // Skips the request while a page is loading or when no more pages exist; the
                    // type 0 branch above calls refreshTags each time the last row composes.
                    if (vm.hasMore && !vm.loading.value) {
                        vm.loadRecRooms(true)
                    }
                }
            }
        }
    }
}
