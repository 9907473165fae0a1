/*
 * Declares two remote calls, GetCompleteOperate and SetCompleteOperate, both taking a Long uid.
 * The get call takes a list of CompleteOpType values, while the set call takes a single type as a
 * plain Int plus a String map, so any conversion between the enum and that Int falls to the
 * caller.
 */
package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.video.GetCompleteOperateReqRespBinding
import com.synomex.base.grpc.model.video.SetCompleteOperateReqRespBinding
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiVideoSvrTaskService {
    @GrpcMethod(methodName = "GetCompleteOperate")
    fun getCompleteOperate(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("tys") tys: List<CompleteOpType>
    ): GrpcCall<GetCompleteOperateReqRespBinding>

    @GrpcMethod(methodName = "SetCompleteOperate")
    fun setCompleteOperate(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("tyValue") tyValue: Int,
        @GrpcParam("opData") opData: Map<String, String>
    ): GrpcCall<SetCompleteOperateReqRespBinding>
}
