/*
 * Suspend extension that keeps guide visibility in detailViewModel.guideShown and adjusts the
 * player when BeginVideoGuideEvent arrives.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.BeginVideoGuideEvent
import com.synomex.common.eventbus.EventBus

/**
 * 观察 BeginVideoGuideEvent，更新引导显隐和播放器状态。
 *
 * 1. 事件为 true 且引导已出现 → 收起引导，未在播放且允许自动播放时重新开始播放
 * 2. 事件为 false → 出现引导并更新播放器控制
 */
internal suspend fun VideoDetailV2Fragment.observeBeginVideoGuide() {
    EventBus.subscribe<BeginVideoGuideEvent> { event ->
        if (event.show) {
            // A true event does nothing unless the guide is currently marked shown.
            if (detailViewModel.guideShown) {
                detailViewModel.guideShown = false
                // Reload the current videoId and currentCid only when playback is stopped and
                // autoplay is allowed.
                if (player.playbackInfo().isPlaying.not() && detailViewModel.shouldAutoPlay()) {
                    player.setEpisodeData(videoId, currentCid, "detail:BeginVideoGuideEvent", false)
                }
            }
        } else {
            showGuide()
            detailViewModel.guideShown = true
            player.setControlsEnabled(true, false)
        }
    }
}
