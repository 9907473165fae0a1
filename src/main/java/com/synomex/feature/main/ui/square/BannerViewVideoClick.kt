/*
 * A stateless singleton video callback whose invoke body is empty, so calls have no effect.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.model.video.VideoInfoBinding

/**
 * BannerView 默认的点击回调，不做任何处理
 */
internal data object BannerViewVideoClick : (VideoInfoBinding) -> Unit {
    override fun invoke(p1: VideoInfoBinding) {
    }
}
