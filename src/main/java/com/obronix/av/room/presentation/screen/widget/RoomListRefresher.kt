/*
 * Builds a room list with the chosen room at index 0 followed by the other recommended rooms. It
 * converts that list to snapshots, registers it with LiveListManager as a LiveEndRecommend list,
 * and then runs the callback.
 */
package com.obronix.av.room.presentation.screen.widget

import com.obronix.av.room.LiveListManager
import com.obronix.av.room.model.RoomListType
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RecRoomsRspBinding
import app.room.convert.FeedItem
import app.room.convert.LiveTypeMapper
import app.room.convert.RecRoomMapper
import app.room.convert.RoomItemUiModel

/**
 * Puts the selected room first, followed by the other recommended rooms, hands them to
 * [LiveListManager] and then runs the callback.
 */
class RoomListRefresher(
    private val recRooms: RecRoomsRspBinding,
    private val selectedRoom: RecRoomInfoBinding,
    private val onJoined: (() -> Unit),
) : () -> Unit {
    override fun invoke() {
        val recRoomList = recRooms.roomsList
        // Drops every room with the selected room's id so that room appears only once: rooms A, B,
        // C with B selected become B, A, C.
        val recRoomRecBeanList = recRoomList.filter {
                    it.profile?.roomId != selectedRoom.profile?.roomId
                }
        val list = mutableListOf<FeedItem>()
        list.add(RecRoomMapper.toRoomItem(selectedRoom))
        list.addAll(recRoomRecBeanList.map { RecRoomMapper.toRoomItem(it) })
        val liveSnapshots = list
            .filterIsInstance<RoomItemUiModel>()
            .map { LiveTypeMapper.toRoomSnapshot(it) }
        val pageContext = HashMap<String, Any>()
        recRooms.pageContext.forEach { (k, v) ->
            pageContext[k] = v
        }
        // startRoomIndex 0 targets the selected room, and hasMore and the copied page context are
        // passed through for later paging.
        LiveListManager.joinLiveList(
            roomListType = RoomListType.LiveEndRecommend,
            roomList = liveSnapshots,
            startRoomIndex = 0,
            hasMore = recRooms.hasMore,
            pageContext = pageContext
        )
        // onJoined runs only after joinLiveList returns.
        onJoined()
    }
}
