package com.obronix.av.room

/**
 * The room's listener on the long connection's transfer pushes (PushCallbackRegistry): every push
 * goes to the room's message dispatch.
 */
class PushCallbackListener(private val room: AVRoom) : (Int, ByteArray) -> Unit {
    override fun invoke(cmd: Int, data: ByteArray) {
        room.dispatchRoomMsg(cmd, data)
    }
}
