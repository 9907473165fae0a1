/*
 * Declares a cart interface annotated for CartServiceGrpc, where getCart sends the live type under
 * "live_type" to method "Get" and returns GetRspBinding.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.CartServiceGrpc
import com.obronix.grpc.model.room.cart.GetRspBinding
import com.synomex.protobuf.PbAudioCommon.LiveType
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(CartServiceGrpc::class)
interface CartApiService {

  /**
   * 获取购物车
   */
  @RpcMethod(methodName = "Get")
  fun getCart(
      @RpcParam("live_type") liveType: LiveType
  ): ApiCall<GetRspBinding>
}
