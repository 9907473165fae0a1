/*
 * Reacts to each SwitchVideoSignal from the repository's detail flow by asking the UI to check
 * watch-video stats at the signal's current position, but only when isPlayingCid holds.
 */
package com.synomex.feature.video.ui.main

import com.synomex.feature.video.data.SwitchVideoSignal
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.flow.collect
import app.log.LogHub
class SwitchSignalCollector(
    private val viewModel: VideoDetailViewModel
) {

    /**
     * Suspends while the flow is collected.
     */
    suspend fun run() {
        VideoDetailsDataSourceRepo.detailEventsFlow.collect { signal: SwitchVideoSignal ->
            LogHub.logger().d("收到切换信号 cid:${viewModel.currentVid} vid:${viewModel.currentVid} playerController ${viewModel.playerController}")
            if (viewModel.isPlayingCid()) {
                viewModel.emitUiEvent(VideoUiAction.CheckStatWatchVideo(signal.nowVideoCurrentPosition))
            }
        }

    }
}
