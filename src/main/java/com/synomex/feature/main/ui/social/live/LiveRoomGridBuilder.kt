/*
 * Builds the lazy grid content for one room list section as a function applied to a LazyGridScope.
 * In order, it emits an optional full-width pinned block. After that comes either an empty
 * placeholder, or an optional full-width hot block followed by one cell per room.
 */
package com.synomex.feature.main.ui.social.live

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem

/** 列表构建逻辑 */
class LiveRoomGridBuilder(
    val pinnedRooms: List<FeedItem>,
    val roomList: List<FeedItem>,
    private val tabType: Int,
    val featuredList: SnapshotStateList<FeedItem>,
    private val showEmpty: Boolean,
    val hotRooms: List<ChatRoomItemUiModel>,
    private val viewModel: SocialSquareViewModel,
    private val sectionIndex: Int,
    private val tagItem: RoomListTagsCfgBinding,
    private val onEmptyAction: () -> Unit,
    private val context: Context,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        with(lazyGridScope) {
            // Needs tabType 1 and non-empty pinned and room lists; maxLineSpan makes the block
            // fill a whole row.
            if (pinnedRooms.isNotEmpty() && roomList.isNotEmpty() && tabType == 1) {
                item(
                    span = { GridItemSpan(maxLineSpan) },
                    content = {
                        PinnedFeaturedContent(pinnedRooms, viewModel, sectionIndex, tagItem)
                    },
                )
            }

            // Replaces the hot block and room cells only when roomList is empty, featuredList has
            // entries and showEmpty is set; it uses the default single-cell span.
            if (roomList.isEmpty() && featuredList.isNotEmpty() && showEmpty) {
                item(content = {
                    EmptyFeaturedContent(onEmptyAction, viewModel)
                })
            } else {
                if (tabType == 1 && hotRooms.isNotEmpty()) {
                    item(
                        span = { GridItemSpan(maxLineSpan) },
                        content = {
                            HotContent(hotRooms, viewModel, context)
                        },
                    )
                }
                // The index passed on is the position within roomList, so the pinned and hot rows
                // above are not counted.
                itemsIndexed(roomList) { index, room ->
                    RoomItem(index, room, tabType, roomList, viewModel, sectionIndex, tagItem)
                }
            }
        }
    }
}
