/*
 * Publishes a join result that was built elsewhere on the service event flow, suspending for as
 * long as that emit suspends.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.JoinRoomResultBean

internal class JoinRoomEmitAction(
    private val service: RoomService,
    private val joinRoomResultBean: JoinRoomResultBean,
) {
    suspend operator fun invoke() {
        service.eventFlow.emit(joinRoomResultBean)
    }


}
