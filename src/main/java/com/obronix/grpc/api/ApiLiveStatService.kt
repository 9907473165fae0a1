/*
 * Declares the client for the live record service's LiveStats call, which takes only the room
 * session and returns the stats response binding for that room.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.LiveRecordServiceGrpc
import com.obronix.grpc.model.pbliverecord.LiveStatsRspBinding
import com.synomex.protobuf.LiveRoomSession

/**
 * 房间直播统计服务
 */
@GrpcService(LiveRecordServiceGrpc::class)
interface ApiLiveStatService {
    @GrpcMethod(methodName = "LiveStats")
    fun liveStats(
        @GrpcParam("room_session") roomSession: LiveRoomSession): ApiCall<LiveStatsRspBinding>
}
