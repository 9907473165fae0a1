/*
 * Switches playback when the pager lands on a page. The previous page's player is prepared for
 * next and paused, the new page index is recorded, and the new page's player gets the matching
 * video's episode.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.log.LogHub
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.commendVideoContentPlayback(
    videoInfoList: List<RecommendVideoBinding>,
    pagerState: PagerState,
    playerList: MutableMap<String, PlayerControl>,
    preIndex: MutableIntState,
    canPlayVideo: Boolean
) {
    // Wraps the page into the list, e.g. page 5 with 3 videos gives 5 % 3 = 2. With one video, the
    // page is used as is.
    val realIndex =
        if (videoInfoList.size > 1) pagerState.currentPage % videoInfoList.size else pagerState.currentPage
    LogHub.appLog().d("CommendVideoContent: ${videoInfoList[realIndex]} 现在的页数${pagerState.currentPage % videoInfoList.size} pagerState.currentPage${pagerState.currentPage}")
    // Release the player of the previously shown page
    playerList[preIndex.intValue.toString()]?.let { previousPlayer ->
        LogHub.playerLog().i("${PlayerConfig.playerTag} release preIndex = ${preIndex.intValue}")
        previousPlayer.prepareForNext()
        previousPlayer.pause()
    }
    // Stores the raw page, not realIndex, because playerList is keyed by raw page.
    preIndex.intValue = pagerState.currentPage
    val player = playerList[pagerState.currentPage.toString()]
    LogHub.appLog().d("现在的播放器${player}: ")
    // The previous player is paused even when no new episode is set here.
    if (player != null && canPlayVideo) {
        videoInfoList[realIndex].linkInfo?.let { linkInfo ->
            player.setEpisodeData(
                linkInfo.vid,
                linkInfo.cid,
                "commendRetire:pagerState.currentPag", false
            )
        }
    }
}
