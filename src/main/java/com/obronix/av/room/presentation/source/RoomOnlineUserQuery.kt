package com.obronix.av.room.presentation.source

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession

/** One page of the room's online users from the join-room service (throws when the call fails, so paging reports an error). */
internal suspend fun queryRoomOnlineUserList(roomSession: LiveRoomSession, index: Long): QueryRoomOnlineUserListRspBinding? =
    when (val apiResource = GrpcManager.joinRoomService.queryRoomOnlineUserList(roomSession, index).execute()) {
        is ApiResource.Success -> apiResource.data
        else -> throw IllegalStateException("queryRoomOnlineUserList failed: $apiResource")
    }
