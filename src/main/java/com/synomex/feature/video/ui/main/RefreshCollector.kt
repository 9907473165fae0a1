package com.synomex.feature.video.ui.main

import com.synomex.video_sdk.base.PlayerControl
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
import text.formatPair

/**
 * Final stage of the load chain: resets the player, then reloads the current episode with the
 * refresh flag true.
 */
class RefreshCollector(private val viewModel: VideoDetailViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        LogHub.libxLog.d(value.formatPair(viewModel.currentVid, "刷新剧集 id: ", "，currentId: "))
        val player = viewModel.stateLock
        // Player state is reset only when stateLock is non-null; the reload runs either way.
        if (player != null) {
            (player as PlayerControl).playerState().reset()
        }
        val currentCid = viewModel.currentCid
        viewModel.loadVideoDetails(viewModel.currentVid, currentCid, true)
    }
}
