/*
 * Reports a watch-video statistic for the For You page and then always runs the given callback,
 * whether or not a report was sent. The view-model extension clears the page-stay timer, pulls the
 * course id and vid from the item's link info, and launches the top-level function in the view
 * model's coroutine scope. The top-level function derives the fee type, member type and subtitle
 * language before it calls StatMtdVideoUtils.reportWatchVideo.
 */
package com.synomex.feature.main.ui.foryou

import app.log.LogHub
import statcode.FromPageCode
import statcode.PageTypeCode
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.util.Timer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 上报当前视频的观看统计，之后执行 otherFunction
 */
fun checkStatWatchVideo(
    episodeDuration: Long,
    currentPosition: Long,
    item: VideoInfoBinding,
    viewDuration: Long,
    cid: String,
    vid: Int,
    rootId: String,
    otherFunction: () -> Unit,
) {
    // A total duration of zero or less skips the report entirely, but otherFunction below still
    // runs.
    if (episodeDuration > 0) {
        LogHub.libxLog.d(
            "播放当前视频结束开始上上报视频信息 currentCid${item.cid}  currentVid ${item.vid}, 观看时长:$viewDuration  总时长 $episodeDuration"
        )

        val linkInfo = item.linkInfo
        // An episode counts as paid only when its link-info vid is above payEpisode; for example,
        // vid 12 with payEpisode 10 gives Fee, while vid 10 or a null linkInfo gives Free.
        val feeType = if (linkInfo != null && linkInfo.vid > item.payEpisode) {
            StatMtdVideoUtils.FeeType.Fee
        } else {
            StatMtdVideoUtils.FeeType.Free
        }

        // Any logged-in account is reported as VIP, whatever its subscription.
        val memberType = if (AccountManager.isLoggedIn()) {
            StatMtdVideoUtils.MemberType.VIP
        } else {
            StatMtdVideoUtils.MemberType.NORMAL
        }

        val subtitleLang = ExoPlayerUtils.selectSubtitle(item.linkInfo?.langCaptionListList)

        // Total duration and position are divided by 1000 here, but viewDuration is passed
        // unscaled.
        StatMtdVideoUtils.reportWatchVideo(
            vid,
            0,
            episodeDuration / 1000,
            viewDuration,
            currentPosition / 1000,
            item.videoTypeValue,
            sourceTab = EntryVideoSource.Other(0),
            enterSource = EntryVideoSource.Other(0),
            deepLinkSource = DeeplinkSource.Other(),
            isFee = feeType,
            type = memberType,
            cid = cid,
            videoRootId = rootId,
            lang = subtitleLang,
            deeplink = "",
            fromPage = FromPageCode.ForYou,
            pageType = PageTypeCode.ForYou,
        )
    }
    // This runs after the report, or on its own when the duration check fails.
    otherFunction()
}

/**
 * ForYouViewModel's watch report (moved here from the view model with the report it makes, which
 * waits on the stats layer: StatMtdVideoUtils).
 */
fun ForYouViewModel.checkStatWatchVideo(
    currentPosition: Long,
    episodeDuration: Long,
    pageStayTimer: Timer,
    allVideoWatchTime: Long,
    item: VideoInfoBinding,
    otherFunction: () -> Unit
) {
    // The timer is reset before the report is even launched.
    pageStayTimer.reset()
    LogHub.defaultLog.d("checkStatWatchVideo: currentVid${(item.linkInfo?.vid)}  currentCid${(item.linkInfo?.cid)} episodeDuration$episodeDuration currentPosition$currentPosition pageStayTimer$allVideoWatchTime ")
    // With no linkInfo, the report falls back to an empty cid and vid 0.
    val courseId = item.linkInfo?.cid ?: ""
    val vid = item.linkInfo?.vid ?: 0
    val recallId = item.rootId
    // Because this is launched, otherFunction runs inside the coroutine after this method has
    // returned, not synchronously.
    viewModelScope.launch {
        checkStatWatchVideo(
            episodeDuration,
            currentPosition,
            item,
            allVideoWatchTime,
            courseId,
            vid,
            recallId,
            otherFunction
        )
    }
}
