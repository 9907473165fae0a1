/*
 * Turns a failed join response into a join result and publishes it on the service event flow, so
 * collectors receive errors through the same flow as successful joins.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.RoomSessionEntity
import com.lanvalix.cake.core.ApiResource

internal class JoinRoomFailureEmitAction(
    private val service: RoomService,
    private val failure: ApiResource.Failure,
    private val pwd: String?,
    private val roomSession: RoomSessionEntity,
) {
    suspend operator fun invoke() {
        // Copies the failure's code and message into the error and leaves the join info null,
        // while passing on the password and the session's go-next flag.
        val joinRoomResultBean =
            JoinRoomResultBean(
                error = ApiResult(code = failure.errorCode, msg = failure.msg),
                joinRoomInfo = null,
                pwd = pwd,
                isGoNext = roomSession.isGoNext
            )
        service.eventFlow.emit(joinRoomResultBean)
    }
}
