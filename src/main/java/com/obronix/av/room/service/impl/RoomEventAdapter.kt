/*
 * Room service that implements the room event listener but ignores both incoming room messages and
 * join room info callbacks.
 */
package com.obronix.av.room.service.impl

import listener.RoomEventListener
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.JoinRoomRspBinding

class RoomEventAdapter(
    roomAccessor: RoomAccessor,
) : AbstractService(roomAccessor),
    RoomEventListener {

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        // nothing to do
    }

    override fun onJoinRoomInfo(joined: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        // nothing to do
    }
}
