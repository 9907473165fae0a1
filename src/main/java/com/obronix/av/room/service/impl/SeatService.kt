package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.service.helper.SeatDataManager
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager

/**
 * The room's seats (registered under SeatEvents): the seat state starts from the seat mode and the
 * seats the room was opened with.
 */
class SeatService(
    room: AVRoom,
    seatMode: SeatMode,
    initSeats: List<AudioSeatInfoBinding>
) : AbstractService(room) {

    val seatManager = SeatDataManager(room, seatMode, initSeats)

    /** The seat the current user sits on, or null. */
    fun getMySeat(): AudioSeatInfoBinding? = seatManager.findSeatByUid(AccountManager.getUid())

    /** Closes (toClose) or opens uid's mic in the live room; the backend's answer as an ApiResult. */
    suspend fun liveCloseMic(uid: Long, sessionEntity: RoomSessionEntity, toClose: Boolean): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.apiRoomSeatService.liveMicManage(sessionEntity.toPbRoomSession(), uid, !toClose).execute()
            .handle(onSuccess = { result = ApiResult(0, "") }, onFailure = { (code, msg) -> result = ApiResult(code, msg ?: "") })
        return result
    }
}
