/*
 * Declares the room counter calls against the MicScoreCounterGrpc class named in @RpcService. Each
 * call takes the room session and returns an ApiCall of its response binding.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.MicScoreCounterGrpc
import com.obronix.grpc.model.room.EndCounterRspBinding
import com.obronix.grpc.model.room.GetCounterConfRspBinding
import com.obronix.grpc.model.room.StartCounterRspBinding
import com.synomex.protobuf.LiveRoomSession
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(MicScoreCounterGrpc::class)
interface ApiRoomCounterService {
    /**
     * ttl is passed unchanged under the key ttl.
     */
    @RpcMethod(methodName = "StartCounter")
    fun startCounter(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("ttl") ttl: Int): ApiCall<StartCounterRspBinding>

    @RpcMethod(methodName = "EndCounter")
    fun endCounter(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<EndCounterRspBinding>

    @RpcMethod(methodName = "GetCounterConf")
    fun getCounterConf(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<GetCounterConfRspBinding>
}
