/*
 * Declares the video event service bound to VideoEventGrpc: a heartbeat flag, two device tokens,
 * named events with string data, and an app-start call with no arguments. Each method returns an
 * ApiCall; reportDeviceToken is typed with the plain EmptyRsp message instead of a binding.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.VideoEventGrpc
import com.obronix.grpc.model.videoevnet.AppStartResponseBinding
import com.obronix.grpc.model.videoevnet.HeartBeatResponseBinding
import com.obronix.grpc.model.videoevnet.ReportEventResponseBinding
import com.synomex.protobuf.EmptyRsp
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(VideoEventGrpc::class)
interface ApiVideoEventService {
    @RpcMethod(methodName = "HeartBeat")
    fun heartBeat(@RpcParam("front") front: Boolean): ApiCall<HeartBeatResponseBinding>

    /**
     * Both tokens are sent in one request, so a caller that has only one of them must still pass a
     * String for the other.
     */
    @RpcMethod(methodName = "ReportDeviceToken")
    fun reportDeviceToken(
        @RpcParam("blue_token") blueToken: String, @RpcParam("tld_token") tldToken: String
    ): ApiCall<EmptyRsp>

    /**
     * eventData must be a MutableMap; a read-only mapOf() result will not compile here. By
     * contrast, adEventReport on the user service accepts a read-only Map.
     */
    @RpcMethod(methodName = "ReportEvent")
    fun reportEvent(
        @RpcParam("event_name") eventName: String,
        @RpcParam("event_data") eventData: MutableMap<String, String>
    ): ApiCall<ReportEventResponseBinding>

    @RpcMethod(methodName = "AppStart")
    fun appStart(): ApiCall<AppStartResponseBinding>
}
