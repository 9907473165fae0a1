package com.synomex.common.grpc.api

import apicall.ApiCall
import com.synomex.common.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.common.grpc.model.pay.BuyVideoResponseBinding
import com.synomex.common.grpc.model.pay.GetPayCenterInfoRspBinding
import com.synomex.protobuf.PbCommon
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

/**
 * 支付服务 API 接口
 */
@GrpcService
interface ApiPaymentService {

    /**
     * 获取支付中心信息
     */
    @GrpcMethod(methodName = "GetPayCenterInfo")
    fun getPayCenterInfo(
        @GrpcParam("app_id") appId: String
    ): ApiCall<GetPayCenterInfoRspBinding>

    /**
     * 购买视频
     */
    @GrpcMethod(methodName = "BuyVideo")
    fun buyVideo(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
    ): ApiCall<BuyVideoResponseBinding>

    /**
     * 购买 VIP
     */
    @GrpcMethod(methodName = "BuyVIP")
    fun buyVip(
        @GrpcParam("vip_type") vipType: PbCommon.VIPType
    ): ApiCall<BuyVIPResponseBinding>
}
