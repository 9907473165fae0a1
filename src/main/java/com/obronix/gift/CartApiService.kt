/*
 * Declares the cart "Get" RPC, whose proxy GrpcManager builds on first use of getInstance.
 */
package com.obronix.gift

import apicall.ApiCall
import com.obronix.grpc.model.room.cart.GetRspBinding
import com.synomex.base.grpc.GrpcManager
import rpc.RpcMethod
import rpc.RpcService

@RpcService
interface CartApiService {

    @RpcMethod(methodName = "Get")
    fun fetchCart(): ApiCall<GetRspBinding>

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still create only
        // one proxy.
        private val lazyInstance = lazy {
            GrpcManager.instance.createService(CartApiService::class.java)
        }

        fun getInstance() = lazyInstance.value
    }
}
