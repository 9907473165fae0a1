/*
 * Declares the customization calls annotated for CartRewardGrpc, covering cars, avatar frames,
 * backgrounds, bubbles and entry effects. Each change method takes the user id plus an item id and
 * returns that kind's info binding. The plain list methods take no arguments and return the
 * matching items binding, while the paged car list takes a uid and a page context. RemoveNewTag
 * names an item by goods type and id and returns an untyped call, and useAvatar reads the current
 * avatar frame for a uid.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.CartRewardGrpc
import com.obronix.grpc.model.customization.AvatarInfoRspBinding
import com.obronix.grpc.model.customization.AvatarItemsRespBinding
import com.obronix.grpc.model.customization.BackgroundInfoRspBinding
import com.obronix.grpc.model.customization.BackgroundItemsRespBinding
import com.obronix.grpc.model.customization.BubbleInfoRspBinding
import com.obronix.grpc.model.customization.BubbleItemsRspBinding
import com.obronix.grpc.model.customization.CarInfoRspBinding
import com.obronix.grpc.model.customization.CarItemsRspBinding
import com.obronix.grpc.model.customization.CarPageRspBinding
import com.obronix.grpc.model.customization.EntrySlipInfoRspBinding
import com.obronix.grpc.model.customization.EntrySlipItemsRspBinding
import com.synomex.protobuf.RewardAgent.GoodsType
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

/**
 * RpcParam keys are written exactly as given and vary in style: camel case "carId" and
 * "pageContext", snake case "avatar_id" and "goods_id", and a bare "id". Several Kotlin parameter
 * names differ from their keys, as backgroundId is sent under "id", so edit the key and not just
 * the parameter name.
 */
@RpcService(CartRewardGrpc::class)
interface CustomizationApiService {

  /**
   * 更换自己座驾
   */
  @RpcMethod(methodName = "ChangeCar")
  fun changeCar(
    @RpcParam("uid") uid: Long,
    @RpcParam("carId") carId: Long
  ): ApiCall<CarInfoRspBinding>


  /**
   * 更换自己头像
   */
  @RpcMethod(methodName = "ChangeAvatar")
  fun changeAvatar(
    @RpcParam("uid") uid: Long,
    @RpcParam("avatar_id") avatarId: Long
  ): ApiCall<AvatarInfoRspBinding>

  /**
   * 更换自己背景
   */
  @RpcMethod(methodName = "ChangeBackground")
  fun changeBackground(
    @RpcParam("uid") uid: Long,
    @RpcParam("id") backgroundId: Long
  ): ApiCall<BackgroundInfoRspBinding>


  /**
   * 应用自己气泡
   */
  @RpcMethod(methodName = "ChangeBubble")
  fun changeBubble(
    @RpcParam("uid") uid: Long,
    @RpcParam("id") bubbleId: Long
  ): ApiCall<BubbleInfoRspBinding>

  /**
   * 应用自己入场特效
   */
  @RpcMethod(methodName = "ChangeEntrySlip")
  fun changeEntrySlip(
    @RpcParam("uid") uid: Long,
    @RpcParam("id") entrySlipId: Long
  ): ApiCall<EntrySlipInfoRspBinding>


  /**
   * 查询自己座驾列表
   */
  @RpcMethod(methodName = "GetCarList")
  fun getCarList(): ApiCall<CarItemsRspBinding>

  /**
   * This is the paged variant of the car list. It takes the user id and a string-to-string map
   * sent as "pageContext", and returns CarPageRspBinding rather than CarItemsRspBinding.
   */
  @RpcMethod(methodName = "GetCarListByPage")
  fun getCarListByPage(
    @RpcParam("uid") uid: Long,
    @RpcParam("pageContext") pageContext: Map<String, String>
  ): ApiCall<CarPageRspBinding>

  /**
   * 查询自己头像框列表
   */
  @RpcMethod(methodName = "GetAvatarList")
  fun getAvatarList(): ApiCall<AvatarItemsRespBinding>

  /**
   * 查询自己背景列表
   */
  @RpcMethod(methodName = "GetBackgroundList")
  fun getBackgroundList(): ApiCall<BackgroundItemsRespBinding>


  /**
   * 查询自己气泡列表
   */
  @RpcMethod(methodName = "GetBubbleList")
  fun getBubbleList(): ApiCall<BubbleItemsRspBinding>

  /**
   * 查询自己入场特效列表
   */
  @RpcMethod(methodName = "GetEntrySlipList")
  fun getEntrySlipList(): ApiCall<EntrySlipItemsRspBinding>

  /**
   * 移除新物品标签
   */
  @RpcMethod(methodName = "RemoveNewTag")
  fun removeNewTag(
    @RpcParam("uid") uid: Long,
    @RpcParam("goods_type") goodsType: GoodsType,
    @RpcParam("goods_id") goodsId: Long
  ): ApiCall<*>

  /**
   * 当前使用中的头像框
   */
  @RpcMethod(methodName = "UsingAvatar")
  fun useAvatar(
    @RpcParam("uid") uid: Long
  ): ApiCall<AvatarInfoRspBinding>
}
