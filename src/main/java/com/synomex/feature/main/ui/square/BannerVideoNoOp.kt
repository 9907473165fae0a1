/*
 * A video-item callback that ignores its argument and does nothing.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.model.video.VideoInfoBinding

internal object BannerVideoNoOp : (VideoInfoBinding) -> Unit {
    override fun invoke(it: VideoInfoBinding) {
    }
}
