/*
 * Declares the video remote calls for banners, listings, episode detail, likes, sharing, playback
 * events and unlocking. Most calls identify content by a cid String, and episode-level calls add a
 * vid Int. Each returns a GrpcCall typed by its reply binding, with arguments keyed by their
 * GrpcParam strings.
 */
package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.video.AdEndCallbackResponseBinding
import com.synomex.base.grpc.model.video.CanUnlockVideoAdsResponseBinding
import com.synomex.base.grpc.model.video.FreeUnlockRspBinding
import com.synomex.base.grpc.model.video.GetBannerResponseBinding
import com.synomex.base.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.base.grpc.model.video.GetEpisodeListResponseBinding
import com.synomex.base.grpc.model.video.GetFreeUnlocksRspBinding
import com.synomex.base.grpc.model.video.GetLikeCountRspBinding
import com.synomex.base.grpc.model.video.GetShareLinkRspBinding
import com.synomex.base.grpc.model.video.GetVideoDetailResponseBinding
import com.synomex.base.grpc.model.video.GetVideoListResponseBinding
import com.synomex.base.grpc.model.video.InteractEpisodeRspBinding
import com.synomex.base.grpc.model.video.PlayEndRecommendRspBinding
import com.synomex.base.grpc.model.video.PlayEventResponseBinding
import com.synomex.protobuf.PbVideoSvr.InteractType
import com.synomex.protobuf.PbVideoSvr.PlayEvent
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiVideoService {
    /**
     * bannerType defaults to 0, so getBanner() with no arguments passes banner_type 0.
     */
    @GrpcMethod(methodName = "GetBanner")
    fun getBanner(@GrpcParam("banner_type") bannerType: Int = 0): GrpcCall<GetBannerResponseBinding>

    @GrpcMethod(methodName = "GetVideoDetail")
    fun getVideoDetail(@GrpcParam("cid") cid: String): GrpcCall<GetVideoDetailResponseBinding>

    /**
     * type is the InteractType enum from PbVideoSvr, so the kind of interaction is picked from
     * that enum rather than given as a free number.
     */
    @GrpcMethod(methodName = "InteractEpisode")
    fun interactEpisode(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("type") type: InteractType
    ): GrpcCall<InteractEpisodeRspBinding>

    /**
     * The default on unlockType comes before the required cid and vid. To keep that default, cid
     * and vid must be passed by name, as in freeUnlockVideo(cid = "c", vid = 3), which passes
     * unlock_type 0; a positional call must supply all three.
     */
    @GrpcMethod(methodName = "FreeUnlockVideo")
    fun freeUnlockVideo(
        @GrpcParam("unlock_type") unlockType: Int = 0,
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int
    ): GrpcCall<FreeUnlockRspBinding>

    @GrpcMethod(methodName = "GetFreeUnlocks")
    fun getFreeUnlocks(): GrpcCall<GetFreeUnlocksRspBinding>

    /**
     * page has no default, so every caller chooses the page number explicitly.
     */
    @GrpcMethod(methodName = "GetEpisodeList")
    fun getEpisodeList(
        @GrpcParam("cid") cid: String,
        @GrpcParam("page") page: Int
    ): GrpcCall<GetEpisodeListResponseBinding>

    @GrpcMethod(methodName = "GetVideoList")
    fun getVideoList(@GrpcParam("page") page: Int): GrpcCall<GetVideoListResponseBinding>

    @GrpcMethod(methodName = "PlayEndRecommend")
    fun playEndRecommend(@GrpcParam("cid") cid: String): GrpcCall<PlayEndRecommendRspBinding>

    /**
     * customData is a single String passed under the custom_data key.
     */
    @GrpcMethod(methodName = "AdEndCallback")
    fun adEndCallback(@GrpcParam("custom_data") customData: String): GrpcCall<AdEndCallbackResponseBinding>

    @GrpcMethod(methodName = "GetLikeCount")
    fun getLikeCount(@GrpcParam("cid") cid: String, @GrpcParam("vid") vid: Int): GrpcCall<GetLikeCountRspBinding>

    /**
     * isPreload has no default, so each caller must state whether this fetch is a preload.
     */
    @GrpcMethod(methodName = "GetEpisodeDetail")
    fun getEpisodeDetail(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("is_preload") isPreload: Boolean
    ): GrpcCall<GetEpisodeDetailResponseBinding>

    @GrpcMethod(methodName = "CanUnlockVideoByAds")
    fun canUnlockVideoByAds(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int
    ): GrpcCall<CanUnlockVideoAdsResponseBinding>

    /**
     * All five arguments are required; event is the PlayEvent enum, and seconds and duration are
     * both Long.
     */
    @GrpcMethod(methodName = "PlayEvent")
    fun playEvent(
        @GrpcParam("cid") cid: String,
        @GrpcParam("vid") vid: Int,
        @GrpcParam("event") event: PlayEvent,
        @GrpcParam("seconds") seconds: Long,
        @GrpcParam("duration") duration: Long
    ): GrpcCall<PlayEventResponseBinding>

    @GrpcMethod(methodName = "GetShareLink")
    fun getShareLink(@GrpcParam("cid") cid: String, @GrpcParam("vid") vid: Int): GrpcCall<GetShareLinkRspBinding>

}
