/*
 * Declares the client for the game service's PlayGameList call, keyed by user id and scene.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.game.GameServiceGrpc
import com.obronix.grpc.model.pbsvrconfig.PlayGameListRspBinding
import com.synomex.protobuf.game.GameServiceOuterClass.GameScene

@GrpcService(GameServiceGrpc::class)
interface ApiGameService {
    /**
     * scene is passed as the protobuf GameScene enum itself, not as an Int number like the scene
     * parameters of the payment calls.
     */
    @GrpcMethod(methodName = "PlayGameList")
    fun playGameList(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("scene") scene: GameScene,
    ): ApiCall<PlayGameListRspBinding>
}
