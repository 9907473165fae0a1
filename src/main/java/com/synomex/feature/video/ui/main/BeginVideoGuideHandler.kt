/*
 * Toggles the video fragment between two modes on a BeginVideoGuideEvent: with isShow true, the
 * controls time out after 3000 ms, and a pending resume hides the ad and restarts a stopped player
 * that is still active; otherwise the ad is shown and playback stops.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.BeginVideoGuideEvent
import playback.PlayerController

/**
 * 处理 BeginVideoGuideEvent：isShow 控制引导/恢复播放
 */
internal class BeginVideoGuideHandler(
    private val fragment: VideoDetailFragment
) {

    suspend operator fun invoke(event: Any) {
            // Any other event type makes this cast throw a ClassCastException.
            val beginVideoGuideEvent = event as BeginVideoGuideEvent
            if (beginVideoGuideEvent.isShow) {
                fragment.binding.videoView.setPlayerControlViewTimeOut(3000)
                if(fragment.getViewModelOf().isResumePending) {
                    fragment.getViewModelOf().setAdVisible(false)
                    if (fragment.player?.isPlaying == false) {
                        if(fragment.getViewModelOf().isPlayActive) {
                            PlayerController.play(fragment.videoId)
                        }
                    }
                }
            } else {
                fragment.getViewModelOf().setAdVisible(true)
                fragment.binding.videoView.stopPlayback()
                // 10 * 1000 * 3600 ms is ten hours.
                fragment.binding.videoView.setPlayerControlViewTimeOut(10 * 1000 * 3600)
            }
    }
}
