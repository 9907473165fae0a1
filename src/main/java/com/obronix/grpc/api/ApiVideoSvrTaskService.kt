/*
 * Declares the task service bound to VideoTaskServiceGrpc as a get/set pair keyed by uid. The
 * getter takes a list of PbVideoTaskSvr.CompleteOpType values. The setter sends one type as a raw
 * Int together with a mutable string map of data.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.VideoTaskServiceGrpc
import com.obronix.grpc.model.video.GetCompleteOperateReqRespBinding
import com.obronix.grpc.model.video.SetCompleteOperateReqRespBinding
import com.synomex.protobuf.PbVideoTaskSvr
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(VideoTaskServiceGrpc::class)
interface ApiVideoSvrTaskService {
    @RpcMethod(methodName = "GetCompleteOperate")
    fun getCompleteOperate(
        @RpcParam("uid") uid: Long,
        @RpcParam("tys") tys: List<PbVideoTaskSvr.CompleteOpType>
    ): ApiCall<GetCompleteOperateReqRespBinding>

    /**
     * tyValue is a plain Int where getCompleteOperate takes enum values, so a caller passing a
     * CompleteOpType here must convert it to its number first; opData must be a MutableMap.
     */
    @RpcMethod(methodName = "SetCompleteOperate")
    fun setCompleteOperate(
        @RpcParam("uid") uid: Long,
        @RpcParam("tyValue") tyValue: Int,
        @RpcParam("opData") opData: MutableMap<String, String>
    ): ApiCall<SetCompleteOperateReqRespBinding>
}
