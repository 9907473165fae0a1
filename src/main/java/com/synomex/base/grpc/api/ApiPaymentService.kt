/*
 * Declares payment remote calls, each returning a GrpcCall typed by its reply binding rather than
 * the reply itself. The GrpcMethod string names the remote method, and each GrpcParam string is
 * the key bound to an argument, which can differ from the Kotlin name; for example, appId is keyed
 * app_id.
 */
package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.base.grpc.model.pay.BuyVideoResponseBinding
import com.synomex.base.grpc.model.pay.GetCurrencyRateResponseBinding
import com.synomex.base.grpc.model.pay.GetGoodsListRspBinding
import com.synomex.base.grpc.model.pay.GetPayCenterInfoRspBinding
import com.synomex.protobuf.PbCommon.VIPType
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiPaymentService {

    @GrpcMethod(methodName = "GetCurrencyRate")
    fun getCurrencyRate(): GrpcCall<GetCurrencyRateResponseBinding>

    @GrpcMethod(methodName = "GetPayCenterInfo")
    fun getPayCenterInfo(@GrpcParam("app_id") appId: String): GrpcCall<GetPayCenterInfoRspBinding>

    @GrpcMethod(methodName = "GetGoodsList")
    fun getGoodsList(): GrpcCall<GetGoodsListRspBinding>

    @GrpcMethod(methodName = "BuyVideo")
    fun buyVideo(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
    ): GrpcCall<BuyVideoResponseBinding>

    /**
     * Takes the VIPType enum from PbCommon rather than a raw number, so only values defined in
     * that enum can be passed.
     */
    @GrpcMethod(methodName = "BuyVIP")
    fun buyVip(@GrpcParam("vip_type") vipType: VIPType): GrpcCall<BuyVIPResponseBinding>
}
