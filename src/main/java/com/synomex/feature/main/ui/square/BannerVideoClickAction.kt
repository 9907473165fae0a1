/*
 * Binds one video item to a navigation callback, so a banner click hands that item to it.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.model.video.VideoInfoBinding

internal class BannerVideoClickAction(
    private val goVideoDetail: (VideoInfoBinding) -> Unit,
    private val item: VideoInfoBinding,
) : () -> Unit {
    override operator fun invoke() {
        goVideoDetail(item)
    }
}
