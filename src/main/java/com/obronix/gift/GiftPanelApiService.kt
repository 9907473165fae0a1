/*
 * Declares two gift panel RPCs: the gift wall for a user id, and gift tabs for a list of tab ids
 * and a source. One proxy is created lazily by GrpcManager.
 */
package com.obronix.gift

import apicall.ApiCall
import com.obronix.grpc.model.room.gift.GetGiftTabRspBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.synomex.base.grpc.GrpcManager
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService
interface GiftPanelApiService {
    @RpcMethod(methodName = "getGiftWall")
    fun getGiftWall(@RpcParam("uid") uid: Long): ApiCall<GetGiftWallRspBinding>

    /**
     * The whole tabIdList is sent as the single "tab_id" field together with source.
     */
    @RpcMethod(methodName = "GetGiftTab")
    fun getGiftTab(
        @RpcParam("tab_id") tabIdList: List<Int>,
        @RpcParam("source") source: Int
    ): ApiCall<GetGiftTabRspBinding>

    companion object {
        private val lazyInstance = lazy {
            GrpcManager.instance.createService(GiftPanelApiService::class.java)
        }

        fun getInstance() = lazyInstance.value
    }
}
