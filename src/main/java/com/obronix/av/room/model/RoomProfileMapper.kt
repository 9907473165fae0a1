/*
 * Maps a room profile to a session entity, renaming hostUid to anchorUid and streamId to
 * hostStreamId; a null live type becomes kAudioOnly.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding

fun RoomProfileBinding.toRoomSessionEntity(): RoomSessionEntity {
    return RoomSessionEntity(
        roomId = this.roomId,
        anchorUid = this.hostUid,
        hostStreamId = this.streamId,
        liveSessionId = this.liveSessionId,
        liveType = this.liveTypeValue ?: LiveTypeBinding.kAudioOnly
    )
}
