/*
 * Declares the "SendGift" RPC, with one shared proxy that GrpcManager creates lazily on the first
 * getInstance call.
 */
package com.obronix.gift

import apicall.ApiCall
import com.obronix.grpc.model.room.gift.SendGiftRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.RedPacketGrabRequest
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService
interface GiftApiService {
    /**
     * Each argument goes out under the field name given in its RpcParam. For example, sendType is
     * sent as "send_all_flag" and the recipient list as "to_uin_elem". The room session is typed
     * as RedPacketGrabRequest.
     */
    @RpcMethod(methodName = "SendGift")
    fun sendGift(
        @RpcParam("room_session") roomSession: RedPacketGrabRequest,
        @RpcParam("gift_id") giftId: Int,
        @RpcParam("send_all_flag") sendType: Int,
        @RpcParam("count") count: Int,
        @RpcParam("source") source: Int,
        @RpcParam("to_uin_elem") toUinList: List<Long>,
        @RpcParam("seq_id") seqId: Long
    ): ApiCall<SendGiftRspBinding>

    companion object {
        private val lazyInstance = lazy {
            GrpcManager.instance.createService(GiftApiService::class.java)
        }

        fun getInstance() = lazyInstance.value
    }
}
