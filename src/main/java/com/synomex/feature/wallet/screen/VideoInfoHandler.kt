/*
 * Item callback that ignores the index and sends the view model a GoDetailVideo event carrying the
 * tapped video info.
 */
package com.synomex.feature.wallet.screen

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel

class VideoInfoHandler(private val viewModel: SubscriptionViewModel) :
    Function2<VideoInfoBinding, Int, Unit> {
    
    override fun invoke(videoInfo: VideoInfoBinding, index: Int) {
        viewModel.sendEvent(SubscriptionViewModel.SubscriptionEvent.GoDetailVideo(videoInfo))
    }
}
