/*
 * Wraps a video callback so that, after forwarding the binding, it logs a SearchResult click for
 * the stored video.
 */
package com.synomex.feature.search.video.Page

import com.obronix.grpc.model.video.VideoInfoBinding
import app.tracking.ButtonType
import events.trackVideoClick

class VideoExposureAction(
    val callback: (VideoInfoBinding) -> Unit,
    val video: VideoInfoBinding,
    val position: Int,
) : (VideoInfoBinding) -> Unit {
    override fun invoke(it: VideoInfoBinding) {
        callback(it)
        // The stored position is sent less one, so position 1 is logged as 0.
        trackVideoClick(
            ButtonType.SearchResult,
            video.cid,
            position - 1,
        )
    }
}
