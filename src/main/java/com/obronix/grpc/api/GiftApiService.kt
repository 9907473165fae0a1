/*
 * Declares gift-sending calls annotated for SendGiftServiceGrpc. sendGift passes the room session,
 * gift id, count, recipient uid list under "to_uin_elem", sequence id, session id, combo flag and
 * scene, and returns SendGiftRspBinding, while querySendPv looks up by user id.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.SendGiftServiceGrpc
import com.obronix.grpc.model.room.gift.QuerySendPvRspBinding
import com.obronix.grpc.model.room.gift.SendGiftRspBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbSendGift.SendGiftScene
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

/**
 * sendAllFlag is passed as an Int while isCombo is a Boolean, so the two flags travel in different
 * forms.
 */
@RpcService(SendGiftServiceGrpc::class)
interface GiftApiService {

  /**
   * 发送礼物
   */
  @RpcMethod(methodName = "SendGift")
  fun sendGift(
    @RpcParam("room_session") roomSession: LiveRoomSession,
    @RpcParam("gift_id") giftId: Int,
    @RpcParam("send_all_flag") sendAllFlag: Int,
    @RpcParam("count") count: Int,
    @RpcParam("source") source: Int,
    @RpcParam("to_uin_elem") toUinList: List<Long>,
    @RpcParam("seq_id") seqId: Long,
    @RpcParam("sessionId") sessionId: String,
    @RpcParam("isCombo") isCombo: Boolean, // 是否连击礼物
    @RpcParam("scene") scene: SendGiftScene,
  ): ApiCall<SendGiftRspBinding>

  /**
   * 查询发送礼物pv
   */
  @RpcMethod(methodName = "QuerySendPv")
  fun querySendPv(
    @RpcParam("uid") uid: Long
  ): ApiCall<QuerySendPvRspBinding>

}
