/*
 * Handles page events for one video. On a Playing event that matches this collector's cid and vid,
 * and only when canPlayVideo is true, it seeks to the saved position and resets the speed to
 * normal.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import app.log.LogHub
import com.synomex.video_sdk.base.IPlayControl
import kotlinx.coroutines.launch

internal class ResumeProgressCollector(
    private val canPlayVideo: Boolean,
    private val cid: String,
    private val vid: Int,
    private val viewModel: ForYouViewModel,
    private val item: VideoInfoBinding,
    private val player: () -> IPlayControl
) {
    suspend operator fun invoke(event: ForYouViewModel.PageEvent) {
        if (event is ForYouViewModel.PageEvent.Playing && canPlayVideo) {
            if (cid == event.videoInfo.cid && vid == event.videoInfo.vid) {
                // Launched in the view model scope, so invoke returns before the seek and the
                // speed change run.
                viewModel.viewModelScope.launch {
                    if (item.seconds > 0) {
                        LogHub.playLog().i("progress = recordProgress getProgress cid = ${event.videoInfo.cid} vid = ${event.videoInfo.vid} progress = ${event.videoInfo.seconds * 1000L} for you")
                        // Seconds are converted to milliseconds as a Long, so 42 becomes 42,000.
                        player().seekTo(event.videoInfo.seconds * 1000L)
                    }
                    player().setPlaybackSpeed(speed = 1f)
                }
            }
        }
    }
}
