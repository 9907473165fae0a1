/*
 * Stateless singleton video callback with an empty invoke body, for places where nothing should
 * happen.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.model.video.VideoInfoBinding

/**
 * PopularVideo 默认的点击回调，不做任何处理
 */
internal data object PopularVideoItemClick : (VideoInfoBinding) -> Unit {
    override fun invoke(p1: VideoInfoBinding) {
    }

}
