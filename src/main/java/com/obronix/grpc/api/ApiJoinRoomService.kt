/*
 * Declares the client for two room calls that both take a LiveRoomSession: removing a user for a
 * number of minutes and listing the online users.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.JoinRoomServiceGrpc
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.obronix.grpc.model.room.RoomKickOutRspBinding
import com.synomex.protobuf.LiveRoomSession

/**
 * 房间加入服务
 */
@GrpcService(JoinRoomServiceGrpc::class)
interface ApiJoinRoomService {
    @GrpcMethod(methodName = "KickOut")
    fun kickOut(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("kick_minutes") kick_minutes: Int,
        @GrpcParam("room_session") roomSession: LiveRoomSession): ApiCall<RoomKickOutRspBinding>

    /**
     * Paged by a Long start index within the given room session, like the list calls of the
     * relation service.
     */
    @GrpcMethod(methodName = "QueryRoomOnlineUserList")
    fun queryRoomOnlineUserList(
        @GrpcParam("room_session") roomSession: LiveRoomSession,
        @GrpcParam("start_index") startIndex: Long): ApiCall<QueryRoomOnlineUserListRspBinding>
}
