/*
 * Declares the main video service bound to VideoServiceGrpc, covering lists, episode detail,
 * playback events, collection, watch history, navigation and ad unlocking. Each method returns an
 * ApiCall typed with a binding and names its remote method and arguments through annotations.
 * Videos are addressed by a String cid, and episodes by that cid plus an Int vid. Paged calls use
 * either a page_context string map or a numeric page, with the number typed Int in some methods
 * and Long in others.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.VideoServiceGrpc
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding
import com.obronix.grpc.model.video.AdEndCallbackResponseBinding
import com.obronix.grpc.model.video.CanUnlockVideoAdsResponseBinding
import com.obronix.grpc.model.video.DeleteWatchRecordResponseBinding
import com.obronix.grpc.model.video.ForYouVideoListRspBinding
import com.obronix.grpc.model.video.GetEndModuleRspBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.grpc.model.video.GetEpisodeListResponseBinding
import com.obronix.grpc.model.video.GetFilteredVideoListRspBinding
import com.obronix.grpc.model.video.GetHomepageModuleRspBinding
import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.obronix.grpc.model.video.GetModuleDataRspBinding
import com.obronix.grpc.model.video.GetRecentVideoRspBinding
import com.obronix.grpc.model.video.GetShareLinkRspBinding
import com.obronix.grpc.model.video.GetTabListRspBinding
import com.obronix.grpc.model.video.GetTabVideoListRspBinding
import com.obronix.grpc.model.video.GetVideoDetailResponseBinding
import com.obronix.grpc.model.video.GetVideoTagGroupsRspBinding
import com.obronix.grpc.model.video.GetWatchListRspBinding
import com.obronix.grpc.model.video.GetWatchRecordResponseBinding
import com.obronix.grpc.model.video.InteractEpisodeRspBinding
import com.obronix.grpc.model.video.NavigateNoDpRspBinding
import com.obronix.grpc.model.video.PlayEndRecommendV2RspBinding
import com.obronix.grpc.model.video.PlayEventResponseBinding
import com.obronix.grpc.model.video.RecVideosRspBinding
import com.obronix.grpc.model.video.ReservationRspBinding
import com.obronix.grpc.model.video.TargetPageNavigateRspBinding
import com.obronix.grpc.model.video.VideoAdStrategyRspBinding
import com.obronix.grpc.model.video.VideoCollectListRspBinding
import com.obronix.grpc.model.video.VideoCollectRspBinding
import com.synomex.protobuf.PbVideoSvr
import com.synomex.protobuf.TagGroupInfo
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(VideoServiceGrpc::class)
interface ApiVideoService {
    /**
     * action and source are both PbVideoSvr enums, so reserve and cancel are chosen by the action
     * value, not by separate methods.
     */
    @RpcMethod(methodName = "Reserve")
    fun reserve(
        @RpcParam("action") action: PbVideoSvr.ReservationAction, @RpcParam("cid") cid: String,
        @RpcParam("source") source: PbVideoSvr.ReservationSource
    ): ApiCall<ReservationRspBinding>

    /**
     * This call and getModuleData, getWatchRecord and forYouVideoList all take a page_context
     * string map; this one and getModuleData accept a read-only Map while forYouVideoList requires
     * a MutableMap.
     */
    @RpcMethod(methodName = "GetTabVideoList")
    fun getTabVideoList(
        @RpcParam("tab_id") tabId: Int,
        @RpcParam("page_context") pageContext: Map<String, String>
    ): ApiCall<GetTabVideoListRspBinding>

    /**
     * The same cid and vid pair recurs in canUnlockVideoByAds, playEvent, getShareLink,
     * interactEpisode and getLikeCount, so one episode reference can be reused across all of them.
     */
    @RpcMethod(methodName = "GetEpisodeDetail")
    fun getEpisodeDetail(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int, @RpcParam("is_preload") isPreload: Boolean
    ): ApiCall<GetEpisodeDetailResponseBinding>

    @RpcMethod(methodName = "ForYouVideoList")
    fun forYouVideoList(
        @RpcParam("page_context") pageContext: MutableMap<String, String>
    ): ApiCall<ForYouVideoListRspBinding>

    @RpcMethod(methodName = "RecVideos")
    fun recVideos(
        @RpcParam("rec_scene") recScene: PbVideoSvr.RecScene,
        @RpcParam("cid") cid: String
    ): ApiCall<RecVideosRspBinding>

    /**
     * Only cid and action are required. An omitted cidList becomes a fresh empty ArrayList on each
     * call, and an omitted source becomes VIDEO_COLLECT_SOURCE_USER.
     */
    @RpcMethod(methodName = "VideoCollect")
    fun videoCollect(
        @RpcParam("cid") cid: String,
        @RpcParam("action") action: PbVideoSvr.VideoCollectAction,
        @RpcParam("cid_list") cidList: List<String> = ArrayList(),
        @RpcParam("source") source: PbVideoSvr.VideoCollectSource = PbVideoSvr.VideoCollectSource.VIDEO_COLLECT_SOURCE_USER,
    ): ApiCall<VideoCollectRspBinding>

    @RpcMethod(methodName = "DeleteWatchRecord")
    fun deleteWatchRecord(
        @RpcParam("cid_list") cidList: List<String>
    ): ApiCall<DeleteWatchRecordResponseBinding>

    @RpcMethod(methodName = "GetVideoTags")
    fun getVideoTags(
        @RpcParam("uid") uid: Long
    ): ApiCall<GetVideoTagsRspBinding>

    /**
     * The argument is sent as "startIndex", in camelCase, where most names in this interface are
     * snake_case; startIndex is a Long, while vid elsewhere is an Int.
     */
    @RpcMethod(methodName = "GetWatchList")
    fun getWatchList(
        @RpcParam("cid") cid: String, @RpcParam("startIndex") startIndex: Long
    ): ApiCall<GetWatchListRspBinding>

    /**
     * page is an Int here and in getEndModule and getEpisodeList, but videoCollectList takes its
     * page as a Long, so the same counter cannot be passed to both without conversion.
     */
    @RpcMethod(methodName = "GetHomepageModule")
    fun getHomepageModule(@RpcParam("page") page: Int): ApiCall<GetHomepageModuleRspBinding>

    @RpcMethod(methodName = "GetTabList")
    fun getTabList(): ApiCall<GetTabListRspBinding>

    @RpcMethod(methodName = "PlayEndRecommendV2")
    fun playEndRecommendV2(@RpcParam("cid") cid: String): ApiCall<PlayEndRecommendV2RspBinding>

    @RpcMethod(methodName = "GetModuleData")
    fun getModuleData(
        @RpcParam("module_id") moduleId: Long,
        @RpcParam("page_context") pageContext: Map<String, String>
    ): ApiCall<GetModuleDataRspBinding>

    @RpcMethod(methodName = "GetVideoTagGroups")
    fun getVideoTagGroups(): ApiCall<GetVideoTagGroupsRspBinding>

    @RpcMethod(methodName = "VideoAdStrategy")
    fun videoAdStrategy(): ApiCall<VideoAdStrategyRspBinding>

    /**
     * Both values are Strings; af_content also appears on getVideoDetail, so the same content
     * string can feed either call.
     */
    @RpcMethod(methodName = "NavigateNoDp")
    fun navigateNoDp(
        @RpcParam("af_content") afContent: String, @RpcParam("dp_link") dpLink: String
    ): ApiCall<NavigateNoDpRspBinding>

    @RpcMethod(methodName = "CanUnlockVideoByAds")
    fun canUnlockVideoByAds(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int
    ): ApiCall<CanUnlockVideoAdsResponseBinding>

    /**
     * seconds and duration are both Longs sent with the PbVideoSvr.PlayEvent kind; each call
     * reports one event for one cid and vid pair.
     */
    @RpcMethod(methodName = "PlayEvent")
    fun playEvent(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int, @RpcParam("event") event: PbVideoSvr.PlayEvent,
        @RpcParam("seconds") seconds: Long, @RpcParam("duration") duration: Long
    ): ApiCall<PlayEventResponseBinding>

    @RpcMethod(methodName = "GetVideoDetail")
    fun getVideoDetail(
        @RpcParam("cid") cid: String, @RpcParam("af_content") afContent: String
    ): ApiCall<GetVideoDetailResponseBinding>

    @RpcMethod(methodName = "GetShareLink")
    fun getShareLink(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int
    ): ApiCall<GetShareLinkRspBinding>

    /**
     * customData is an opaque String paired with a PbVideoSvr.AdScene value; nothing in this
     * interface builds or reads that string.
     */
    @RpcMethod(methodName = "AdEndCallback")
    fun adEndCallback(
        @RpcParam("custom_data") customData: String, @RpcParam("scene") scene: PbVideoSvr.AdScene
    ): ApiCall<AdEndCallbackResponseBinding>

    /**
     * Both arguments must be mutable collections: a list of TagGroupInfo messages, which
     * getVideoTagGroups can supply, and the page_context map.
     */
    @RpcMethod(methodName = "GetFilteredVideoList")
    fun getFilteredVideoList(
        @RpcParam("filter_tag_groups") filterTagGroups: MutableList<TagGroupInfo>,
        @RpcParam("page_context") pageContext: MutableMap<String, String>
    ): ApiCall<GetFilteredVideoListRspBinding>

    @RpcMethod(methodName = "InteractEpisode")
    fun interactEpisode(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int, @RpcParam("type") type: PbVideoSvr.InteractType
    ): ApiCall<InteractEpisodeRspBinding>

    @RpcMethod(methodName = "GetEndModule")
    fun getEndModule(@RpcParam("page") page: Int): ApiCall<GetEndModuleRspBinding>

    @RpcMethod(methodName = "GetEpisodeList")
    fun getEpisodeList(
        @RpcParam("cid") cid: String, @RpcParam("page") page: Int
    ): ApiCall<GetEpisodeListResponseBinding>

    @RpcMethod(methodName = "TargetPageNavigate")
    fun targetPageNavigate(): ApiCall<TargetPageNavigateRspBinding>

    @RpcMethod(methodName = "GetWatchRecord")
    fun getWatchRecord(
        @RpcParam("page_context") pageContext: Map<String, String>
    ): ApiCall<GetWatchRecordResponseBinding>

    @RpcMethod(methodName = "GetLikeCount")
    fun getLikeCount(
        @RpcParam("cid") cid: String, @RpcParam("vid") vid: Int
    ): ApiCall<GetLikeCountRspBinding>

    @RpcMethod(methodName = "VideoCollectList")
    fun videoCollectList(@RpcParam("page") page: Long): ApiCall<VideoCollectListRspBinding>

    /**
     * Two independent Booleans give four combinations, all passed straight through; neither one
     * has a default.
     */
    @RpcMethod(methodName = "GetRecentVideo")
    fun getRecentVideo(
        @RpcParam("no_recommend") noRecommend: Boolean,
        @RpcParam("no_watch_end") noWatchEnd: Boolean
    ): ApiCall<GetRecentVideoRspBinding>
}
