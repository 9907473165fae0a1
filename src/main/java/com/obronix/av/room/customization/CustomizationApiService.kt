/*
 * Declares the gRPC calls behind the customization screen: listing avatars, room backgrounds and
 * cars, switching which item the user has in use, and clearing an item's new tag. Each method
 * names its server method in @GrpcMethod and tags each argument with a @GrpcParam name, returning
 * an ApiCall typed to its response binding. Callers reach it through the shared lazy instance.
 * changeAvatar, changeBackground, changeCar and removeNewTag default uid to
 * AccountManager.currentUid(), which is evaluated on each call that leaves uid out.
 */
package com.obronix.av.room.customization

import call.ApiCall
import com.obronix.grpc.model.customization.AvatarInfoRspBinding
import com.obronix.grpc.model.customization.AvatarItemsRespBinding
import com.obronix.grpc.model.customization.BackgroundInfoRspBinding
import com.obronix.grpc.model.customization.BackgroundItemsRespBinding
import com.obronix.grpc.model.customization.CarInfoRspBinding
import com.obronix.grpc.model.customization.CarItemsRspBinding
import com.obronix.grpc.model.customization.CarPageRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import grpc.GrpcMethod
import grpc.GrpcParam
import grpc.GrpcService
import com.synomex.protobuf.RewardAgent.GoodsType

@GrpcService
interface CustomizationApiService {
    @GrpcMethod(methodName = "GetAvatarList")
    fun getAvatarList(): ApiCall<AvatarItemsRespBinding>

    @GrpcMethod(methodName = "GetBackgroundList")
    fun getBackgroundList(): ApiCall<BackgroundItemsRespBinding>

    /**
     * Unlike getCarList, this call takes an explicit uid and a mutable map of string paging
     * context, and no default uid is supplied, so callers must pass one.
     */
    @GrpcMethod(methodName = "GetCarListByPage")
    fun getCarListByPage(@GrpcParam("uid") uid: Long, @GrpcParam("pageContext") pageContext: MutableMap<String, String>): ApiCall<CarPageRspBinding>

    /**
     * 切换当前用户的AvatarModel
     */
    @GrpcMethod(methodName = "ChangeAvatar")
    fun changeAvatar(
        @GrpcParam("uid") uid: Long = AccountManager.currentUid(),
        @GrpcParam("avatar_id") avatarId: Long
    ): ApiCall<AvatarInfoRspBinding>

    /**
     * 切换当前用户的BackgroundModel
     */
    @GrpcMethod(methodName = "ChangeBackground")
    fun changeBackground(
        @GrpcParam("uid") uid: Long = AccountManager.currentUid(),
        @GrpcParam("id") backgroundId: Long
    ): ApiCall<BackgroundInfoRspBinding>

    /**
     * 获取当前用户的CarModelList
     */
    @GrpcMethod(methodName = "GetCarList")
    fun getCarList(): ApiCall<CarItemsRspBinding>

    /**
     * 切换当前用户的CarModel
     */
    @GrpcMethod(methodName = "ChangeCar")
    fun changeCar(
        @GrpcParam("uid") uid: Long = AccountManager.currentUid(),
        @GrpcParam("carId") carId: Long
    ): ApiCall<CarInfoRspBinding>

    /**
     * 通知服务端移除该物品的新标记
     */
    @GrpcMethod(methodName = "RemoveNewTag")
    fun removeNewTag(
        @GrpcParam("uid") uid: Long = AccountManager.currentUid(),
        @GrpcParam("goods_type") goodsType: GoodsType,
        @GrpcParam("goods_id") goodsId: Long
    ): ApiCall<*>

    companion object {
        // Created by GrpcManager.createService on first access, then reused; Kotlin's default lazy
        // is synchronized, so concurrent first accesses still share one instance.
        val instance: CustomizationApiService by lazy { GrpcManager.createService(CustomizationApiService::class.java) }
    }
}
