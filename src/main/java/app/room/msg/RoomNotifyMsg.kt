package app.room.msg

import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a notify payload of type T. Only updateTime and expireTime can change after construction.
 */
class RoomNotifyMsg<T>(
    val type: ImNotifyMsgType, val payload: T, val sender: AudioUserInfoBinding = AudioUserInfoBinding(),
    val createTime: Long = 0,
    var updateTime: Long = 0,
    var expireTime: Long = 0,
) {
    /** Unique in the process: the room's chat list keys its rows by it. */
    val id: Long = ids.incrementAndGet()

    private companion object {
        val ids = AtomicLong()
    }
}
