/*
 * Key selector that returns the video binding itself, so key matching depends on how bindings
 * compare for equality.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.model.video.VideoInfoBinding

internal data object VideoItemKeySelector : (VideoInfoBinding) -> Any {
    override fun invoke(p1: VideoInfoBinding): VideoInfoBinding {
        return p1
    }
}
