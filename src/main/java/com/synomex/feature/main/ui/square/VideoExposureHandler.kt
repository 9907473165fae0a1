/*
 * Turns a video exposure into a MainEvent.VideoEvent sent through the view model, matching the
 * (VideoInfoBinding, Long) callback shape.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.VideoInfoBinding
import events.MainEvent

class VideoExposureHandler(
    private val viewModel: SquareViewModel
) : (VideoInfoBinding, Long) -> Unit {
    override fun invoke(video: VideoInfoBinding, videoIndex: Long) {
        viewModel.sendEvent(
            MainEvent.VideoEvent(video, videoIndex)
        )
    }
}
