/*
 * Declares the pay center client: currency rates, pay center info, subscription goods,
 * limit-discount goods, and video and VIP purchases. The discount calls take a plain Int scene.
 * The nested CoinDiscountFetcher fills that scene from LimitDiscountGoodsSceneBinding, so callers
 * do not pass the number themselves.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.PayCenterGrpc
import com.obronix.grpc.model.pay.BuyVideoResponseBinding
import com.obronix.grpc.model.pay.GetCurrencyRateResponseBinding
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.GetPayCenterInfoRspBinding
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.obronix.grpc.model.pay.TriggerLimitDiscountGoodsRspBinding

@GrpcService(PayCenterGrpc::class)
interface ApiPaymentService {
    /**
     * 获取货币汇率
     */
    @GrpcMethod(methodName = "GetCurrencyRate")
    fun getCurrencyRate(): ApiCall<GetCurrencyRateResponseBinding>


    @GrpcMethod(methodName = "GetPayCenterInfo")
    fun getPayCenterInfo(
        @GrpcParam("app_id") appId: String,
    ): ApiCall<GetPayCenterInfoRspBinding>

    /**
     * Takes a list of source codes, unlike getSubscribeGoodsList below, which takes a single one.
     */
    @GrpcMethod(methodName = "GetPointSubscribeGoods")
    fun getPointSubscribeGoods(
        @GrpcParam("sources") sources: List<Int>,
    ): ApiCall<GetPointSubscribeGoodsRspBinding>


    /**
     * This is the single-source variant; source codes are plain Ints, with no enum in this
     * interface.
     */
    @GrpcMethod(methodName = "GetSubscribeGoodsList")
    fun getSubscribeGoodsList(
        @GrpcParam("source") source: Int,
    ): ApiCall<GetSubscribeGoodsListRspBinding>

    /**
     * 触发限时折扣
     */
    @GrpcMethod(methodName = "TriggerLimitDiscountGoods")
    fun triggerLimitDiscountGoods(
        @GrpcParam("scene") scene: Int,
    ): ApiCall<TriggerLimitDiscountGoodsRspBinding>

    /**
     * 获取限时折扣
     */
    @GrpcMethod(methodName = "GetLimitDiscountGoods")
    fun getLimitDiscountGoods(
        @GrpcParam("scene") scene: Int,
    ): ApiCall<GetLimitDiscountGoodsRspBinding>

    /**
     * 购买剧集
     */
    @GrpcMethod(methodName = "BuyVideo")
    fun buyVideo(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
    ): ApiCall<BuyVideoResponseBinding>

    /** Buys VIP of the given type (VIPType's number) with coins: the VIP info and the balance left come back. */
    @GrpcMethod(methodName = "BuyVIP")
    fun buyVip(
        @GrpcParam("vip_type") vipType: Int,
    ): ApiCall<com.synomex.base.grpc.model.pay.BuyVIPResponseBinding>


    /**
     * 获取金币折扣
     */
    object CoinDiscountFetcher {
        // JvmStatic lets Java code call CoinDiscountFetcher.getCoinDiscountGoods(service) without
        // going through INSTANCE; the service is passed in because the object holds no client of
        // its own.
        @JvmStatic
        fun getCoinDiscountGoods(service: ApiPaymentService): ApiCall<GetLimitDiscountGoodsRspBinding> {
            // Works the same as calling getLimitDiscountGoods with the CoinDiscount value, so the
            // response type matches every other limit-discount scene.
            return service.getLimitDiscountGoods(LimitDiscountGoodsSceneBinding.CoinDiscount.value)
        }
    }
}
