/*
 * Collects the detail view model's playback-speed flow and hands each value to a
 * PlayerEventCollector.
 */
package com.synomex.feature.video.ui.main

class PlaybackSpeedLambda(private val fragment: VideoDetailV2Fragment){
    /**
     * 收集播放相关事件
     */
    suspend operator fun invoke() {
        fragment.detailViewModel.playbackFlow.collect(PlayerEventCollector(fragment))
    }

}
