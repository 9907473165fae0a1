/*
 * Watches audio UI events and, when a room-lock event names this collector's room, tells the main
 * view model that the live session ended.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 房间更新收集器
 */
class RoomUpdateCollector(
    private val roomInfo: RoomProfileBinding,
    private val forYouViewModel: ForYouViewModel,
) : FlowCollector<ForYouAudioViewModel.UiEvent> {
    override suspend fun emit(value: ForYouAudioViewModel.UiEvent) {
        // Lock events for any other room id are ignored.
        when(value) {
            is ForYouAudioViewModel.UiEvent.RoomLock -> {
                // 房间锁定事件处理
                if(roomInfo.roomId == value.roomInfo.roomId) {
                    // onLiveEnd gets a new profile that carries only the locked room's id, live
                    // type and session id, taken from the event rather than from the page's own
                    // roomInfo.
                    forYouViewModel.onLiveEnd(
                        RoomProfileBinding(
                            roomId = value.roomInfo.roomId,
                            liveTypeValue = value.roomInfo.liveTypeValue,
                            liveSessionId = value.roomInfo.liveSessionId
                        )
                    )
                }
            }
        }
    }
}
