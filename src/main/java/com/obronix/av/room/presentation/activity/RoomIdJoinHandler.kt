/*
 * Builds a session entity and a pre-check profile for the current account and the given room, both
 * with video live type. It passes them to joinOrReturnRoom as a non-other-room join.
 */
package com.obronix.av.room.presentation.activity

import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.db.mkv.AccountManager

internal fun CylaRaActivity.joinRoomOnUid(roomId: Long) {
    val roomSessionEntity = RoomSessionEntity(
        uid = AccountManager.uid,
        roomId = roomId,
        liveType = LiveTypeBinding.kVideo
    )
    val preCheckLiveModel = RoomProfileBinding(
        uid = AccountManager.uid,
        roomId = roomId,
        liveType = LiveTypeBinding.kVideo,
    )
    // source, joinType and prepareLiveModel come from the activity itself.
    joinOrReturnRoom(
        roomSessionEntity = roomSessionEntity,
        preCheckLiveModel = preCheckLiveModel,
        isOtherRoom = false,
        source = source,
        joinType = joinType,
        prepareLiveModel = prepareLiveModel,
    )
}
