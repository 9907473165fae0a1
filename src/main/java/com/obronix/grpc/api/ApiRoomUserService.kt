/*
 * Declares the gRPC audio-user call: each RpcParam binds a parameter to its request field by name,
 * and the reply comes wrapped in an ApiCall.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.AudioUserServiceGrpc
import com.obronix.grpc.model.room.user.GetAudioUserInfoRspBinding
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(AudioUserServiceGrpc::class)
interface ApiRoomUserService {
    @RpcMethod(methodName = "GetAudioUserInfo")
    fun getAudioUserInfo(@RpcParam("uid") uid: Long, @RpcParam("room_id") roomId: Long): ApiCall<GetAudioUserInfoRspBinding>
}
