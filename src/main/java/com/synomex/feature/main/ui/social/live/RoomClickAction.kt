/*
 * Handles a tap on a chat room card by reporting click statistics and then opening the room. It
 * first sends two stat events built from the room profile, which are skipped when the profile is
 * null. It then hands the current room list to LiveListManager and launches CylaRaActivity on the
 * tapped room. The list type comes from roomTypeIndex, and the paging values come from the view
 * model for this section and tag.
 */
package com.synomex.feature.main.ui.social.live

import android.content.Context
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.model.RoomListType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomRecTypeBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.codes.IntCodeC
import app.codes.GiftEventCode
import app.codes.HomeEvent
import app.tracking.LiveRoomStats
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.room.convert.RoomItemUiModel
import roomitem.toAvRoomItemUiModel
import roomitem.toRoomSnapshot

/** 外部点击事件处理 */
class RoomClickAction(
    val item: ChatRoomItemUiModel,
    val vm: SocialSquareViewModel,
    val tagItem: RoomListTagsCfgBinding,
    val roomList: List<FeedItem>,
    private val roomTypeIndex: Int,
    val sectionIndex: Int,
    val context: Context,
    val source: LiveChatroomEnterSource,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val roomProfileBinding = item.profile
        // Stats are sent only when profile is present, but jumpRoom is called either way; it
        // checks profile again and does nothing when it is null.
        roomProfileBinding?.let {
            val roomSource = vm.roomSource()
            val sessionId = roomProfileBinding.liveSessionId.toString()
            val roomNo = roomProfileBinding.roomId.toString()
            val position = index.toString()
            val masterId = roomProfileBinding.hostUid.toString()
            // Audience count is the hotUsersList size as text; for example, three entries report
            // "3".
            val audiencesCount = item.hotUsersList.size.toString()
            // True only when redStatus is exactly 1; any other value reports false.
            val userStatus = roomProfileBinding.redStatus == 1
            LiveRoomStats.report(HomeEvent.CylaRaItemClick(sessionId, roomNo, roomSource, masterId, position, audiencesCount, userStatus))

            StatMtdClickUtils.reportClick(
                giftEventCode = GiftEventCode.GiftEventCode7,
                event = IntCodeC.IntCodeCTwo,
                hostUid = roomProfileBinding.hostUid,
                behavior = 0,
                pageSource = 20
            )
        }
        jumpRoom()
    }

    private fun jumpRoom() {
        // Nothing happens, not even the list hand-off, while CylaRaActivity reports a room is
        // already starting.
        if (!CylaRaActivity.isRoomStarting) {
            val roomProfile = item.profile
            if (roomProfile != null) {
                // Indexes 0 to 3 map to follow, hot, chat and managing lists; any other value,
                // including a negative one, falls back to LiveHot.
                val listType = when(roomTypeIndex) {
                    0 -> RoomListType.LiveFollow
                    1 -> RoomListType.LiveHot
                    2 -> RoomListType.ChatList
                    3 -> RoomListType.Managing
                    else -> RoomListType.LiveHot
                }
                // dataList and defSelect keep only RoomItemUiModel and ChatRoomItemUiModel
                // entries, so the tapped item's index matches its dataList position. For example,
                // [other, roomA, item] gives defSelect 1. indexOf gives -1 if no equal item is
                // found.
                LiveListManager.joinLiveList(
                    type = listType,
                    dataList = roomList.mapNotNull { 
                        when (it) {
                            is RoomItemUiModel -> it.toRoomSnapshot()
                            is ChatRoomItemUiModel -> it.toAvRoomItemUiModel()
                            else -> null
                        }
                    },
                    defSelect = roomList.filter { it is RoomItemUiModel || it is ChatRoomItemUiModel }.indexOf(item),
                    pageSize = vm.pageSize(sectionIndex, tagItem),
                    pageIndex = vm.pageIndex(sectionIndex, tagItem),
                    tagCfg = tagItem
                )
                CylaRaActivity.Launcher.startCylaRa(
                    context = context,
                    source = source,
                    roomProfile = roomProfile,
                    isHideEntrance = when {
                        // Pinned with a non-empty icon gives 2 and pinned without one gives 1; the
                        // icon case must be checked first, or 2 could never be chosen.
                        item.recTypeValue == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED && item.roomIcon.isNotEmpty() -> 2
                        item.recTypeValue == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED -> 1
                        else -> 0
                    },
                    autoEnter = false
                )
            }
        }
    }
}
