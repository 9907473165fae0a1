package com.synomex.feature.video.ui.main

import com.synomex.video_sdk.base.PlayerControl
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub

/**
 * Final stage of the load chain: stops the player, then reloads the current episode with the
 * refresh flag true.
 */
class RefreshCollector(private val viewModel: VideoDetailViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        LogHub.libxLog.d("刷新剧集 id: $value，currentId: ${viewModel.currentVid}")
        val player = viewModel.stateLock
        // The player is stopped only when stateLock is non-null; the reload runs either way.
        if (player != null) {
            (player as PlayerControl).stop(viewModel.currentVid, viewModel.currentCid)
        }
        val currentCid = viewModel.currentCid
        viewModel.loadVideoDetails(viewModel.currentVid, currentCid, true)
    }
}
