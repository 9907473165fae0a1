/*
 * Lists the states a room's stream can be in; only two of them carry data.
 */
package app.recommend

import com.obronix.grpc.model.room.RoomProfileBinding

/**
 * 房间推流状态
 */
sealed class RoomPushState {

    object IdleRoomState : RoomPushState()
    object LiveRoomState : RoomPushState()
    object ClosedRoomState : RoomPushState()
    object HiddenRoomState : RoomPushState()
    object StoppedRoomState : RoomPushState()


    /**
     * textShow is the only payload of a short pause, and equality compares it.
     */
    data class ShortPauseState(val textShow: Boolean) : RoomPushState()

    /**
     * 等待推流状态
     * @param roomInfo 房间信息
     */
    data class NotifyPushState(val roomInfo: RoomProfileBinding) : RoomPushState()
}
