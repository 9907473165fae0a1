package com.synomex.common.grpc.api

import apicall.ApiCall
import com.synomex.common.grpc.model.video.AdEndCallbackResponseBinding
import com.synomex.common.grpc.model.video.CanUnlockVideoAdsResponseBinding
import com.synomex.common.grpc.model.video.FreeUnlockRspBinding
import com.synomex.common.grpc.model.video.GetBannerResponseBinding
import com.synomex.common.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.common.grpc.model.video.GetEpisodeListResponseBinding
import com.synomex.common.grpc.model.video.GetFreeUnlocksRspBinding
import com.synomex.common.grpc.model.video.GetLikeCountRspBinding
import com.synomex.common.grpc.model.video.GetShareLinkRspBinding
import com.synomex.common.grpc.model.video.GetVideoDetailResponseBinding
import com.synomex.common.grpc.model.video.GetVideoListResponseBinding
import com.synomex.common.grpc.model.video.InteractEpisodeRspBinding
import com.synomex.common.grpc.model.video.PlayEndRecommendRspBinding
import com.synomex.common.grpc.model.video.PlayEventResponseBinding
import com.synomex.protobuf.PbVideoSvr
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

/**
 * 视频服务 API 接口
 */
@GrpcService
interface ApiVideoService {

    /**
     * 播放事件
     */
    @GrpcMethod(methodName = "PlayEvent")
    fun playEvent(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("event") event: PbVideoSvr.PlayEvent,
        @GrpcParam("seconds") seconds: Long
    ): ApiCall<PlayEventResponseBinding>

    /**
     * 获取横幅
     */
    @GrpcMethod(methodName = "GetBanner")
    fun getBanner(
        @GrpcParam("banner_type") bannerType: Int = 0
    ): ApiCall<GetBannerResponseBinding>

    /**
     * 获取视频详情
     */
    @GrpcMethod(methodName = "GetVideoDetail")
    fun getVideoDetail(
        @GrpcParam(
            "cid",
        ) cid: String
    ): ApiCall<GetVideoDetailResponseBinding>

    /**
     * 互动事件
     */
    @GrpcMethod(methodName = "InteractEpisode")
    fun interactEpisode(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("type") type: PbVideoSvr.InteractType
    ): ApiCall<InteractEpisodeRspBinding>

    /**
     * 免费解锁视频
     */
    @GrpcMethod(methodName = "FreeUnlockVideo")
    fun freeUnlockVideo(
        @GrpcParam("unlock_type") unlockType: Int = 0,
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
    ): ApiCall<FreeUnlockRspBinding>

    /**
     * 获取免费解锁次数
     */
    @GrpcMethod(methodName = "GetFreeUnlocks")
    fun getFreeUnlocks(): ApiCall<GetFreeUnlocksRspBinding>

    /**
     * 获取剧集列表
     */
    @GrpcMethod(methodName = "GetEpisodeList")
    fun getEpisodeList(
        @GrpcParam("cid") cid: String,
        @GrpcParam("page") page: Int
    ): ApiCall<GetEpisodeListResponseBinding>

    /**
     * 获取视频列表
     */
    @GrpcMethod(methodName = "GetVideoList")
    fun getVideoList(
        @GrpcParam("page") page: Int
    ): ApiCall<GetVideoListResponseBinding>

    /**
     * 获取播放结束推荐
     */
    @GrpcMethod(methodName = "PlayEndRecommend")
    fun playEndRecommend(
        @GrpcParam(
            "cid",
        ) cid: String
    ): ApiCall<PlayEndRecommendRspBinding>

    /**
     * 广告结束回调
     */
    @GrpcMethod(methodName = "AdEndCallback")
    fun adEndCallback(
        @GrpcParam("custom_data") customData: String
    ): ApiCall<AdEndCallbackResponseBinding>

    /**
     * 获取点赞数量
     */
    @GrpcMethod(methodName = "GetLikeCount")
    fun getLikeCount(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int
    ): ApiCall<GetLikeCountRspBinding>

    /**
     * 获取剧集详情
     */
    @GrpcMethod(methodName = "GetEpisodeDetail")
    fun getEpisodeDetail(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("is_preload") isPreload: Boolean
    ): ApiCall<GetEpisodeDetailResponseBinding>

    /**
     * 检查是否可通过广告解锁视频
     */
    @GrpcMethod(methodName = "CanUnlockVideoByAds")
    fun canUnlockVideoByAds(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int
    ): ApiCall<CanUnlockVideoAdsResponseBinding>

    /**
     * 获取分享链接
     */
    @GrpcMethod(methodName = "GetShareLink")
    fun getShareLink(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int
    ): ApiCall<GetShareLinkRspBinding>
}
