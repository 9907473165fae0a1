/*
 * Declares the server-configuration service bound to VideoSvrConfigGrpc, which fetches
 * configuration values, pop-ups, banners, floating entries and beauty settings, and reports back
 * on log-file uploads. Each method sends its arguments by name and returns an ApiCall typed with a
 * reply or response binding. The scene argument takes a different type in different methods:
 * String, Int, or a PbSvrconfig.BannerScene enum.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.VideoSvrConfigGrpc
import com.obronix.grpc.model.config.ReportLogFileStateReplyBinding
import com.obronix.grpc.model.room.GetBannerReplyBinding
import com.obronix.grpc.model.room.SvrConfigReplyBinding
import com.obronix.grpc.model.sysnotify.GetBeautyConfigRspBinding
import com.obronix.grpc.model.sysnotify.GetCoinsTaskPopUpRspBinding
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.grpc.model.sysnotify.GetLaunchPopUpRspBinding
import com.synomex.protobuf.PbSvrconfig
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(VideoSvrConfigGrpc::class)
interface ApiVideoSvrConfigService {
    /**
     * paths must be a MutableList of strings sent with a locale; passing an empty list still
     * yields a valid call.
     */
    @RpcMethod(methodName = "GetSvrConfig")
    fun getSvrConfig(
        @RpcParam("locale") locale: String, @RpcParam("paths") paths: MutableList<String>
    ): ApiCall<SvrConfigReplyBinding>

    @RpcMethod(methodName = "GetCoinsTaskPopUp")
    fun getCoinsTaskPopUp(@RpcParam("scene") scene: String): ApiCall<GetCoinsTaskPopUpRspBinding>

    @RpcMethod(methodName = "GetBanner")
    fun getBanner(@RpcParam("scene") scene: PbSvrconfig.BannerScene): ApiCall<GetBannerReplyBinding>

    @RpcMethod(methodName = "GetLaunchPopUp")
    fun getLaunchPopUp(@RpcParam("scene") scene: String): ApiCall<GetLaunchPopUpRspBinding>

    /**
     * Unlike getCoinsTaskPopUp and getLaunchPopUp, which take scene as a String, this call takes
     * scene as an Int, so scene values are not shared between these methods.
     */
    @RpcMethod(methodName = "GetHomeFloating")
    fun getHomeFloating(@RpcParam("scene") scene: Int): ApiCall<GetHomeFloatingRspBinding>

    /**
     * The four names are sent in camelCase, unlike most of the other services. Every argument is
     * required, so on success a caller must still pass some errorMsg string.
     */
    @RpcMethod(methodName = "ReportLogFileState")
    fun reportLogFileState(
        @RpcParam("taskId") taskId: String,
        @RpcParam("filePath") filePath: String,
        @RpcParam("uploadType") uploadType: Int,
        @RpcParam("errorMsg") errorMsg: String,
    ): ApiCall<ReportLogFileStateReplyBinding>

    @RpcMethod(methodName = "GetBeautyConfig")
    fun getBeautyConfig(
        @RpcParam("type") type: Int
    ): ApiCall<GetBeautyConfigRspBinding>
}
