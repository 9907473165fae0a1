package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.RedPacketServiceGrpc
import com.obronix.grpc.model.redpacket.GetRedPacketConfRspBinding
import com.obronix.grpc.model.redpacket.GetRedPacketListRspBinding
import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.obronix.grpc.model.redpacket.SendRedPacketRspBinding
import com.synomex.protobuf.DeviceTrackEvent
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRedPacketSvr.RedPacketJoinType
import com.synomex.protobuf.PbRedPacketSvr.RedPacketLevel
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType

/**
 * 房间红包服务
 */
@GrpcService(RedPacketServiceGrpc::class)
interface ApiRedPacketService {
    /**
     * 创建一个房间红包
     */
    @GrpcMethod(methodName = "SendRedPacket")
    fun sendRedPacket(
        @GrpcParam("room_session") roomSession: LiveRoomSession,
        @GrpcParam("type") redPacketType: RedPacketType,
        @GrpcParam("rank") rank: Int,
        @GrpcParam("group") count: Int,
        @GrpcParam("level") level: RedPacketLevel,
        @GrpcParam("blessingWord") blessingWord: String,
        @GrpcParam("join_type") joinType: RedPacketJoinType,
        @GrpcParam("latency") latency: Int,
    ): ApiCall<SendRedPacketRspBinding>


    /**
     * 抢房间红包
     */
    @GrpcMethod(methodName = "GrabRedPacket")
    fun grabRedPacket(
        @GrpcParam("room_session") roomSession: LiveRoomSession,
        @GrpcParam("seq_id") seqId: Long,
        @GrpcParam("type") redPacketType: RedPacketType,
        @GrpcParam("click_info") clickInfo: DeviceTrackEvent,
    ): ApiCall<GrabRedPacketRspBinding>

    /**
     * 获取房间红包配置
     */
    @GrpcMethod(methodName = "GetRedPacketConf")
    fun getRedPacketConf(
        @GrpcParam("room_session") roomSession: LiveRoomSession,
    ): ApiCall<GetRedPacketConfRspBinding>


    /**
     * 获取房间红包列表
     */
    @GrpcMethod(methodName = "getRedPacketList")
    fun getRedPacketList(
        @GrpcParam("room_session") roomSession: LiveRoomSession,
    ): ApiCall<GetRedPacketListRspBinding>
}
