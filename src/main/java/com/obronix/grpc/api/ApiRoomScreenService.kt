/*
 * Declares one call bound to ScreenManagerServiceGrpc. It sends the room session to GetRecenterMsg
 * and returns an ApiCall of HomeBulletinResponse, a protobuf type rather than a binding.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.ScreenManagerServiceGrpc
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.HomeBulletinResponse
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(ScreenManagerServiceGrpc::class)
interface ApiRoomScreenService {
    @RpcMethod(methodName = "GetRecenterMsg")
    fun getRecenterMsg(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<HomeBulletinResponse>
}
