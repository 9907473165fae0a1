/*
 * Collects room profiles from the live-enter flow. For each one, it enters this page's room
 * through enterRoom when the page is current, tagging the entry with the AudioForYouTask source.
 * It holds the page's state holders and fixed room data, and passes hasEnterRoom on to enterRoom.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 房间事件收集器
 */
internal class RoomEnterCollector(
    private val updateIsCurrentPage: State<Boolean>,
    private val context: Context,
    private val hasEnterRoom: MutableState<Boolean>,
    private val roomInfo: RoomProfileBinding,
    private val seatInfoList: List<AudioSeatInfoBinding> ,
    private val forYouViewModel: ForYouViewModel,
) : FlowCollector<RoomProfileBinding> {
    /**
     * The emitted profile is ignored, so the room entered is always the roomInfo given at
     * construction.
     */
    override suspend fun emit(value: RoomProfileBinding) {
        // updateIsCurrentPage is read when each event arrives, so an event that comes after the
        // page stops being current is dropped.
        if (updateIsCurrentPage.value) {
            enterRoom(
                context, LiveChatroomEnterSource.AudioForYouTask,
                hasEnterRoom = hasEnterRoom,
                roomInfo = roomInfo,
                seatInfoList = seatInfoList,
                forYouViewModel
            )
        }
    }

}
