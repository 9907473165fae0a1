/*
 * Collects roomService's profile flow, logging each profile received; AVRoom's init starts it and
 * keeps the job so release can cancel it.
 */
package com.obronix.av.room

import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub

class RoomInfoCollector(private val room: AVRoom) : FlowCollector<RoomProfileBinding> {
    override suspend fun emit(value: RoomProfileBinding) {
        LogHub.networkLog.d("AVRoom AVRoom receive RoomInfo changed:$value")
        room.services.forEach {
            it::class.java
        }
    }

    suspend fun collectRoomInfo() {
        room.roomService.roomProfileFlow.collect(this)
    }
}
