/*
 * Forwards each status from the joined stream's state flow into mutableStreamEvents, tagged with
 * that stream's id.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.VideoStatusInfo
import com.obronix.av.zego.AvRoomStreamService

private suspend fun AVService.collectStreamStatus(joinRoomInfo: JoinRoomRspBinding) {
    // Suspends until the state flow completes, emitting statuses in arrival order.
    AvRoomStreamService.getStreamStateFlow(joinRoomInfo.streamId).collect { status ->
        mutableStreamEvents.emit(
            VideoStatusInfo(_streamId = joinRoomInfo.streamId, _state = status)
        )
    }
}
