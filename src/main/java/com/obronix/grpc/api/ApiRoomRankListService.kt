/*
 * Declares one ranking call bound to RankingListGrpc, which returns an ApiCall of the video room
 * ranking response.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.RankingListGrpc
import com.obronix.grpc.model.pbrankinglist.VideoRoomRankingRspBinding
import com.synomex.protobuf.LiveRoomSession
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(RankingListGrpc::class)
interface ApiRoomRankListService {
    /**
     * ranking_cycle is a plain Int passed through as is.
     */
    @RpcMethod(methodName = "GetVideoRoomRankingList")
    fun getVideoRoomRankingList(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("ranking_cycle") rankingCycle: Int): ApiCall<VideoRoomRankingRspBinding>
}
