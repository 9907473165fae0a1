/*
 * Passes non-null quality models to the player while the fragment is resumed.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

/**
 * 观察画质切换事件，向播放器发送 switchPlayerType。
 */
internal suspend fun VideoDetailV2Fragment.observeQuality() {
    // Collection stops below RESUMED and restarts on resume; collectLatest cancels an unfinished
    // switch when newer quality arrives.
    mainViewModel.qualityFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { qualityV2Model ->
            qualityV2Model ?: return@collectLatest
            player.switchPlayerType(qualityV2Model, videoId)
        }
}
