/*
 * Handles a tap on a live room card, run as a function object when invoked. It records the click
 * and reports an item-click event built from the room profile and the card's mic and viewer data.
 * It then gives LiveListManager a snapshot of the room and chat room items, plus the clicked
 * item's position, so the opened room can be swiped to its neighbours. Finally it starts the room
 * activity and marks the view model as entering. The view model supplies the tab, the refresh
 * decision and the room map, and it stores the last clicked room id.
 */
package com.synomex.feature.main.ui.social

import android.content.Context
import app.codes.HomeEvent
import app.room.convert.AvRoomItemMapper
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.room.convert.LiveTypeMapper
import app.room.convert.RoomItemUiModel
import app.tracking.LiveRoomStats
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.model.RoomListType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomRecTypeBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

/**
 * 房间卡片点击处理逻辑。
 * 负责：追踪按钮点击、构建 RoomSnapshot 列表、进入房间。
 */
class SocialRoomClickAction(
    val viewModel: SocialSquareViewModel,
    val item: RoomItemUiModel,
    val tag: RoomListTagsCfgBinding,
    val index: Int,
    val roomList: List<FeedItem>,
    val roomType: Int,
    val position: Int,
    val context: Context,
    val source: LiveChatroomEnterSource,
) : () -> Unit {
    override fun invoke() {
        // The result is "1" only when the clicked room's id is a key in the view model's preview
        // rooms. It is sent as the event's roomColor value.
        val isPreview = if (viewModel.previewRooms.value?.containsKey(item.profile?.roomId) == true) "1" else ""
        viewModel.trackRoomClick()

        val roomProfile = item.profile
        // The click has already been tracked before this check. While another room is starting,
        // only that tracking happens and nothing is reported or launched. A card without a profile
        // is also tracked and then ignored.
        if (CylaRaActivity.isRoomStarting) return
        if (roomProfile != null) {
            LiveRoomStats.reportButtonK(
                HomeEvent.HomeRoomItemClick(
                    sessionId = roomProfile.liveSessionId.toString(),
                    roomId = roomProfile.roomId.toString(),
                    liveAreaType = viewModel.currentTab(),
                    labelId = tag.tagLabel,
                    match = roomProfile.hostUid.toString(),
                    position = index.toString(),
                    hasMic = if (item.micConnUsersList.isNotEmpty()) "1" else "0",
                    onMicCnt = item.micConnUsersList.size.toString(),
                    hotValue = roomProfile.hotScore.toString(),
                    roomColor = isPreview,
                    accessAudience = item.viewers.toString(),
                )
            )

            // Taken on the room and chat room items of roomList by equality, so it is -1 when the item is absent.
            val clickedIndex = roomList.filter { it is RoomItemUiModel || it is ChatRoomItemUiModel }.indexOf(item)
            // roomType values 0 to 3 each map to their own list type. Any other value, such as 7,
            // falls back to LiveHot, the same as 1.
            val listType = when (roomType) {
                0 -> RoomListType.LiveFollow
                1 -> RoomListType.LiveHot
                2 -> RoomListType.ChatList
                3 -> RoomListType.Managing
                else -> RoomListType.LiveHot
            }
            // Other feed items are dropped here, so room and chat room items keep the order used
            // to compute clickedIndex.
            val latestRoomList = roomList
                .mapNotNull {
                    when (it) {
                        is RoomItemUiModel -> LiveTypeMapper.toRoomSnapshot(it)
                        is ChatRoomItemUiModel -> AvRoomItemMapper.toAvRoomItemUiModel(it)
                        else -> null
                    }
                }

            LiveListManager.joinLiveList(
                listType = listType,
                items = latestRoomList,
                clickedIndex = clickedIndex,
                needRefreshData = viewModel.shouldLoadFirstPage(position, tag),
                roomMap = viewModel.buildRoomMap(position, tag),
                roomListTag = tag,
            )

            // The room id is stored before the activity is started and is kept even if the launch
            // does not proceed.
            viewModel.lastClickedRoomId = roomProfile.roomId

            // A pinned card with a non-empty room icon gives 2, and a pinned card without an icon
            // gives 1. Any card that is not pinned gives 0.
            val matchBadgeType =
                if (item.recTypeValue == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED && item.roomIcon.isNotEmpty()) 2
                else if (item.recTypeValue == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED) 1
                else 0

            CylaRaActivity.Launcher.startCylaRa(
                context = context,
                request = roomProfile,
                enterSource = source,
                openRoomRedPkt = false,
                matchBadgeType = matchBadgeType
            )
            // This flag is set right after the start request, without waiting for the room to
            // open.
            viewModel.isEntering = true
        }
    }
}
