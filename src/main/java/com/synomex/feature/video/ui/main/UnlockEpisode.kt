/*
 * Builds an EpisodeInfoBinding with LOCK status from the current episode detail and dispatches it
 * as EpisodeLockedEvent.
 */
package com.synomex.feature.video.ui.main

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.feature.video.action.EpisodeLockedEvent

/**
 * 设置剧集为锁定状态。
 */
internal fun VideoDetailV2Fragment.unlockEpisode() {
    detailViewModel.episodeDetail().let {
        // Title and coin fee come from episodeDetail, while episodeId is the fragment's videoId.
        val episode = EpisodeInfoBinding(
            title = it.title,
            episodeId = videoId,
            status = EpisodeStatusBinding.LOCK,
            coinFee = it.coinFee
        )
        mainViewModel.dispatchAction(EpisodeLockedEvent(episode))
    }
}
