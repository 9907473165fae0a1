/*
 * Adapts a VideoLastViewModel into a plain function that forwards each video info to
 * updateCollect.
 */
package com.synomex.feature.video.ui.main

import com.obronix.grpc.model.video.VideoInfoBinding

class VideoCollectUpdater(
    private val viewModel: VideoLastViewModel,
) : (VideoInfoBinding) -> Unit {
    override fun invoke(cid: VideoInfoBinding) {
        viewModel.updateCollect(cid)
    }
}
