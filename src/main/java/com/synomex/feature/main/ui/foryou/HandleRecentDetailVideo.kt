/*
 * Applies a video sent back from the recent-video flow to the For You feed. The feed is first
 * reloaded into the player from the current items. When a video is present, it becomes the current
 * playback video, a seek event is sent, and same-series items are swapped for it. The collect
 * state is then updated, and the swapped list replaces the items.
 */
package com.synomex.feature.main.ui.foryou

import androidx.compose.runtime.toMutableStateList
import app.log.LogHub
import com.synomex.base.databean.RecentVideoBean
import com.synomex.feature.main.ui.foryou.ForYouViewModel.ForYouEvent
import com.synomex.feature.main.ui.foryou.ForYouViewModel.ForYouItem
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import kotlinx.coroutines.flow.update

fun ForYouViewModel.handleRecentDetailVideo(recentVideoInfo: RecentVideoBean?) {
    LogHub.mainLog.i("collectRecentDetailVideo:有东西${recentVideoInfo} ")
    LogHub.defaultLog.i(
        "RecentVideo collectRecentDetailVideo cid = ${recentVideoInfo?.videoInfo?.cid} vid = ${recentVideoInfo?.videoInfo?.vid}"
    )
    // A single snapshot feeds both the player reload and the replacement, and the final update
    // overwrites any change made to itemsFlow in between.
    val oldItems = itemsFlow.value
    // Only video items with a linkInfo are passed to the player, in list order, and this reload
    // happens even when recentVideoInfo is null.
    PlayerConfig.videoManager.loadFeedVideos(
        ArrayList(
            oldItems
                .filterIsInstance<ForYouItem.VideoItem>()
                .filter { it.data.linkInfo != null }
                .map { it.data.linkInfo?.toLinkInfo() ?: LinkInfo() }
        ),
        "for_you",
        true
    )

    // A null value stops here, after the player reload.
    recentVideoInfo?.let { recentVideoDetail ->
        val video = recentVideoDetail.videoInfo.copy()
        ForYouPlaybackHolder.currentVideo = video
        sendEvent(
            ForYouEvent.SeekToVideo(
                video
            )
        )

        // An item is replaced when its cid matches but its vid differs, keeping its dataId; for
        // example, cid A vid 3 becomes the returned cid A vid 5, while an item already at vid 5 is
        // kept.
        val newItems = oldItems.map { item ->
            if (item is ForYouItem.VideoItem && item.data.cid == video.cid && item.data.vid != video.vid) {
                // 替换掉
                ForYouItem.VideoItem(
                    data = video, dataId = item.dataId
                )
            } else {
                item
            }
        }
        // The collected flag and count from the returned video are applied by cid.
        this.changeItemCollectState(
            video.collected, video.collectedNum, false, video.cid
        )
        LogHub.mainLog.d(
            "collectRecentDetailVideo: ${newItems}"
        )
        LogHub.defaultLog.i("${PlayerConfig.playerTag} data change recentVideoInfoFlow")
        // 直接刷新
        itemsFlow.update { newItems.toMutableStateList() }
    }
}
