/*
 * Forwards each invoked video binding unchanged to the wrapped callback.
 */
package com.synomex.feature.search.video.Page

import com.obronix.grpc.model.video.VideoInfoBinding

class VideoInfoClickAction(val callback: (VideoInfoBinding) -> Unit) : (VideoInfoBinding) -> Unit {
    override fun invoke(it: VideoInfoBinding) {
        callback(it)
    }
}
