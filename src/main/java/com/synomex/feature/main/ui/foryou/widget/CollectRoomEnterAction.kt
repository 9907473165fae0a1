/*
 * Hands each room profile emitted on the view model's live-enter flow to a RoomEnterCollector
 * built from this page's state, which may then enter the room.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel

/**
 * 收集房间进入事件的。
 */
suspend fun collectRoomEnter(
    forYouViewModel: ForYouViewModel,
    updateIsCurrentPage: State<Boolean>,
    context: Context,
    hasEnterRoom: MutableState<Boolean>,
    roomInfo: RoomProfileBinding,
    seatInfoList: List<AudioSeatInfoBinding> ,
) {
    // The collector keeps the state holders, so it sees their later values, but it keeps the same
    // roomInfo and seatInfoList objects passed here.
    forYouViewModel.liveEnterEvents.collect (
        RoomEnterCollector(updateIsCurrentPage, context, hasEnterRoom, roomInfo, seatInfoList, forYouViewModel)
    )
}
