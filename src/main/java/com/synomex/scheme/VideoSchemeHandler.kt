/*
 * Handles the jump-video deeplink by opening VideoDetailActivity. It reads vid, cid, toTime and
 * source from the link, then picks an EntryVideoSource, where the deeplink's origin can override
 * the numeric source. With a vid it launches at once using a VideoInfoBinding built from the link.
 * Without one it fetches the video detail by cid on the app coroutine scope and launches with the
 * server's data. The retryCount field is shared across calls on the same handler instance: any
 * successful response resets it, and each retry on error code 2 decrements it.
 */
package com.synomex.scheme

import android.content.Context
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.data.VideoDetailBean
import app.deeplink.DeeplinkRouter
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks
import app.deeplink2.AbstractSchemeHandler

class VideoSchemeHandler : AbstractSchemeHandler() {

    /**
     * Lives on the instance, so it carries over between handle calls and is reset to 3 only by a
     * successful response.
     */
    var retryCount = 3
    override fun scheme(): String = "videoweb://video.media/jump_video"

    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource
    ) {
        super.handle(context, url, source)
        LogHub.im.i("LINK_JUMP_VIDEO url = $url source = $source")
        // -1 is the sentinel checked below to choose between a direct launch and a server lookup
        // by cid.
        val vid = getIntQueryParam(-1, "vid")
        val cid = getStringQueryParam("cid")
        val toTime = getLongQueryParam("toTime")
        val sourceId = getIntQueryParam(
            defaultValue = EntryVideoSource.DeepLinkGoDetailVideo.sourceCode,
            param = "source"
        )
        // Starts from the link's own source number, and the checks below replace it according to
        // the deeplink's origin.
        var videoSource: EntryVideoSource = EntryVideoSource.SelfEntryVideoSource(sourceId)
        if (source is DeeplinkSource.FromMainPopWindowCallBack) {
            videoSource = EntryVideoSource.MainPageRecommendDialog
        }
        // Only offline notifications map to the offline push source; an isOffline of false or null
        // keeps the current value.
        if (source is DeeplinkSource.FromNotifyCallBack && source.isOffline == true) {
            videoSource = EntryVideoSource.OffPushDetailVideo
        }
        if (source is DeeplinkSource.FromMessageCallBack) {
            videoSource = EntryVideoSource.ImAppDetailVideo
        }
        if (source is DeeplinkSource.Other) {
            if (source.otherExtraMsg == DeeplinkSource.OtherExtraMsg.GoldSubscriptionDialog) {
                videoSource = EntryVideoSource.EntryGoldSubscriptionDialog
            }
            if (source.otherExtraMsg == DeeplinkSource.OtherExtraMsg.AdUnlockDialog) {
                videoSource = EntryVideoSource.AdUnlockDialog
            }
        }

        //如果没有收到vid的情况下请求剧集信息
        if (vid == -1) {
            LogHub.im.i("LINK_JUMP_VIDEO vid is null to request get")
            // The value derived from the deeplink source is sent along with cid in the detail
            // request.
            val afContent = DeeplinkSource.getSourceValue(source)
            AppDispatchers.appScope().launch {
                GrpcManager.getVideoService()
                    .getVideoDetail(cid, afContent)
                    .execute()
                    .handle(onSuccess = {
                        //刷新重置
                        retryCount = 3
                        if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                            // The screen opens only when the response head is a success and an
                            // activity is available; a non-success head is only logged.
                            val nowAct = getActivity()
                            if (nowAct != null) {
                                LogHub.im.i("VideoSchemeHandler handle: 跳转去到该去的地方:cid:${it.data.videoInfo?.cid} vid:${it.data.videoInfo?.vid}")
                                VideoDetailActivity.Launcher.start(
                                    activity = nowAct,
                                    videoInfo = it.data.videoInfo ?: VideoInfoBinding().apply {
                                        // Used when the response has no videoInfo: cid falls back
                                        // to the link's cid, vid to 1 and the start time to
                                        // toTime.
                                        this.cid = (it.data.videoInfo?.cid ?: cid)
                                        this.vid = it.data.videoInfo?.vid ?: 1
                                        this.seconds = toTime
                                    },
                                    detailBean = VideoDetailBean(true, it.data),
                                    videoSource = videoSource,
                                    url = url,
                                    source = source
                                )
                            }
                        } else {
                            LogHub.im.i("VideoSchemeHandler handle:NotSuccess ${it.data.rspHead} source$source  url$url   ")
                        }
                    }, onFailure = {
                        LogHub.im.i("VideoSchemeHandler handle:Fail data:${it.errorCode} meg:${it.msg} url:$url  source:$source  ")
                        when (it.errorCode) {
                            // Only error code 2 retries, by re-running the whole handle. Starting
                            // from 3, up to three more attempts are made before retries stop. The
                            // route reset below runs after every failure, including ones that
                            // start a retry.
                            2 -> {
                                //有限次数重试
                                if (retryCount > 0) {
                                    retryCount--
                                    handle(context, url, source)
                                }
                            }
                        }

                        DeeplinkRouter.currentRoute = ""
                        DeeplinkRouter.deeplinkSource = DeeplinkSource.Other()
                    })
            }
        } else {
            // Direct path with no network call: detailBean is null and the binding holds only the
            // link's cid, vid and toTime.
            val nowAct = getActivity()
            if (nowAct != null) {
                LogHub.im.i("handle:LINK_JUMP_VIDEO vid not null  ")
                VideoDetailActivity.Launcher.start(
                    activity = nowAct,
                    videoInfo = VideoInfoBinding().apply {
                        this.cid = cid
                        this.vid = vid
                        this.seconds = toTime
                    },
                    detailBean = null,
                    url = url,
                    source = source,
                    videoSource = videoSource
                )
            }
        }
    }


}
