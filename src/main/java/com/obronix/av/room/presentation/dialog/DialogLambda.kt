package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

/** Forwards a video item and its position to the square view model. */
class DialogLambda(
    val viewModel: SquareViewModel,
    val eventType: Int,
    val subType: Int?,
) : (VideoInfoBinding, Int) -> Unit {
    /**
     * The position is reported as text, and subType is forwarded even when it is null.
     */
    override fun invoke(videoInfo: VideoInfoBinding, position: Int) {
        val positionText = position.toString()
        val cid = videoInfo.cid
        viewModel.reportVideoItem(eventType, positionText, cid, subType)
    }
}
