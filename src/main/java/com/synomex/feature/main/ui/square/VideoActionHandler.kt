/*
 * Turns a video click into a MainEvent.VideoEvent sent through the view model, in the
 * (VideoInfoBinding, Long) callback shape.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.VideoInfoBinding
import events.MainEvent

class VideoActionHandler(
    private val viewModel: SquareViewModel
) : (VideoInfoBinding, Long) -> Unit {
    override fun invoke(video: VideoInfoBinding, videoIndex: Long) {
        viewModel.sendEvent(
            event = MainEvent.VideoEvent(video, videoIndex)
        )
    }
}
