/*
 * Turns a collect tap into a function object that passes the tapped video to the view model's
 * updateCollect.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * 点击收藏
 * */
class CollectVideoCallback(private val viewModel: VideoRetireViewModel) :
    Function1<VideoInfoBinding, Unit> {

    override fun invoke(video: VideoInfoBinding) {
        viewModel.updateCollect(video)
    }
}
