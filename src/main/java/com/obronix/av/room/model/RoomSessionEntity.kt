/*
 * Holds a room session as a serializable entity and converts it to and from the LiveRoomSession
 * protobuf message; convert and toPbRoomSession copy only the room id, anchor uid, session id and
 * live type, so hostStreamId, isGoNext and guide keep their defaults on the way in and are left
 * out on the way out.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.LiveTypeBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbAudioCommon.LiveType
import java.io.Serializable

data class RoomSessionEntity(
    var roomId: Long = 0L,
    var anchorUid: Long = 0L,
    val hostStreamId : String = "",
    var liveSessionId: Long = 0L,
    var liveType: LiveTypeBinding = LiveTypeBinding.kAudioOnly,
    /** 是否是下一个房间 */
    var isGoNext: Boolean = false,
    /** The room's guide, when it has one. */
    var guide: RoomGuide? = null
) : Serializable {
    companion object {
        @JvmStatic
        fun convert(pb: LiveRoomSession): RoomSessionEntity {
            val roomSessionEntity = RoomSessionEntity()
            roomSessionEntity.roomId = pb.roomId
            roomSessionEntity.anchorUid = pb.uid
            roomSessionEntity.liveSessionId = pb.liveSessionId
            // An unrecognized live type value falls back to kAudioOnly instead of staying null.
            roomSessionEntity.liveType = LiveTypeBinding.fromValue(pb.liveTypeValue)?: LiveTypeBinding.kAudioOnly
            return roomSessionEntity
        }
    }

    fun toPbRoomSession(): LiveRoomSession {
        val build = LiveRoomSession.newBuilder()
        build.roomId = roomId
        build.uid = anchorUid
        build.liveSessionId = liveSessionId
        build.liveType = LiveType.forNumber(liveType.value)
        return build.build()
    }
}
