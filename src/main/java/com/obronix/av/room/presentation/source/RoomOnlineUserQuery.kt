package com.obronix.av.room.presentation.source

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession

/** One page of the room's online users from the join-room service (null when the call fails). */
internal suspend fun queryRoomOnlineUserList(roomSession: LiveRoomSession, index: Long): QueryRoomOnlineUserListRspBinding? =
    (GrpcManager.joinRoomService.queryRoomOnlineUserList(roomSession, index).execute() as? ApiResource.Success)?.data
