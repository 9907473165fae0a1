/*
 * Renders one cell of the live-room grid by choosing a card from the runtime type of the item at
 * the given index, then asks the view model for more rooms when the cell is near the end of the
 * list. Room items get an enter source from the list type. Chat-room recommendations get one from
 * whether this page's tab is the follow tab.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.codes.ShowEvent
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.LiveRoomItemViewX as LiveRoomItem
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.room.convert.RoomItemUiModel

/**
 * 按条目类型渲染房间卡片，接近列表末尾时加载更多
 */
@Composable
fun LazyGridItemScope.gridItemContent(
    items: List<Any?>,
    type: Int,
    roomList: List<FeedItem>,
    vm: SocialSquareViewModel,
    pageIndex: Int,
    tagItem: RoomListTagsCfgBinding,
    index: Int
) {
    // Items of any other type, null included, render nothing but still reach the load-more check
    // below.
    when (val item = items[index]) {
        is RoomItemUiModel -> {
            val chatRoomEnterSource = when (type) {
                0 -> LiveChatroomEnterSource.SocialFollow
                1 -> {
                    // For type 1, audio-only rooms report FeedHotList and all other rooms report
                    // LiveHot.
                    if (item.profile?.liveTypeValue == LiveTypeBinding.kAudioOnly) {
                        LiveChatroomEnterSource.FeedHotList
                    } else {
                        LiveChatroomEnterSource.LiveHot
                    }
                }

                2 -> {
                    LiveChatroomEnterSource.FeedHotList
                }

                else -> {
                    LiveChatroomEnterSource.CharRoomFeet
                }
            }
            LiveRoomItem(
                item,
                source = chatRoomEnterSource,
                listPosition = index,
                roomList = roomList,
                vm = vm,
                page = pageIndex,
                tagItem = tagItem,
                index = index
            )
        }

        is ChatRoomItemUiModel -> {
            LiveChatRecommendItem(
                room = item,
                vm = vm,
                roomList = roomList,
                tagItem = tagItem,
                lastType = type,
                pageIndex = pageIndex,
                index = index,
                source = if (vm.tabOfPage(pageIndex) is ShowEvent.Tab.FollowTab) {
                    LiveChatroomEnterSource.SocialFollow
                } else {
                    LiveChatroomEnterSource.FeedHotList
                }
            )
        }
    }

    // This fires at the third-from-last index, so index 7 of 10 rooms triggers it; lists of two or
    // fewer use the last index, where size minus 3 would be negative. It compares against
    // roomList.size rather than items.size, and it runs each time this cell composes.
    if (index == roomList.size - 3 || (roomList.size <= 2 && index == roomList.size - 1)) {
        vm.loadMoreRooms(pageIndex = pageIndex, tagName = tagItem)
    }

}
