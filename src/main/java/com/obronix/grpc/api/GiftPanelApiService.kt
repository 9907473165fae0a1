/*
 * Declares gift panel calls annotated for GiftSvrGrpc. They cover free gift queries per user and
 * per room session, the free gift pop-up and claim, tab gift lookup, the gift wall and the quick
 * gift entry. Each method returns an ApiCall of its own response binding, and the pop-up and claim
 * calls both take only an Int scene.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.GiftSvrGrpc
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding
import com.obronix.grpc.model.room.gift.GetGiftTabRspBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.gift.GetQuickGiftRspBinding
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding
import com.obronix.grpc.model.room.gift.ReceiveFreeGiftRspBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbAudioCommon.LiveType
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

/**
 * getGiftTab sends a whole list of tab ids under the single key "tab_id". The gift wall method
 * name "getGiftWall" starts with a lowercase letter, unlike the other names here, and its Long
 * argument is sent under "uid".
 */
@RpcService(GiftSvrGrpc::class)
interface GiftPanelApiService {

  /**
   * 查询用户免费礼物
   */
  @RpcMethod(methodName = "QueryUserFreeGift")
  fun queryUserFreeGift(@RpcParam("uid") uid: Long): ApiCall<QueryUserFreeGiftRspBinding>

  /**
   * 查询tab礼物
   */
  @RpcMethod(methodName = "GetGiftTab")
  fun getGiftTab(
    @RpcParam("tab_id") tabIds: List<Int>,
    @RpcParam("source") source: Int,
    @RpcParam("live_type") liveType: LiveType
  ): ApiCall<GetGiftTabRspBinding>

  /**
   * 查询房间免费礼物
   */
  @RpcMethod(methodName = "QueryRoomFreeGift")
  fun queryRoomFreeGift(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<QueryRoomFreeGiftRspBinding>

  /**
   * 免费礼物弹窗
   */
  @RpcMethod(methodName = "FreeGiftPopUp")
  fun freeGiftPopUp(@RpcParam("scene") scene: Int): ApiCall<FreeGiftPopUpRspBinding>

  /**
   * 领取免费礼物
   */
  @RpcMethod(methodName = "ReceiveFreeGift")
  fun receiveFreeGift(@RpcParam("scene") scene: Int): ApiCall<ReceiveFreeGiftRspBinding>

  /**
   * 礼物墙接口
   */
  @RpcMethod(methodName = "getGiftWall")
  fun getGiftWall(@RpcParam("uid") scene: Long): ApiCall<GetGiftWallRspBinding>

  /**
   * 礼物快捷入口
   */
  @RpcMethod(methodName = "GetQuickGift")
  fun getQuickGift(): ApiCall<GetQuickGiftRspBinding>
}
