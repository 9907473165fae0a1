/*
 * After a five-second wait, marks the media network unavailable if playback is still stopped and a
 * network error is reported.
 */
package com.synomex.feature.video.ui.main

import app.log.LogHub
import com.synomex.base.common.eventbus.MediaNetworkState
import kotlinx.coroutines.delay

class NetworkLostChecker(private val fragment: VideoDetailV2Fragment) {
    suspend fun checkNetworkLost() {
        delay(5000)
        // State is read after the wait, so recovery during the delay skips the change.
        if (!fragment.detailViewModel.playStateFlow.value.playerIsPlaying && fragment.detailViewModel.isNetworkError()) {
            LogHub.mainLog.i("onPlayerError: 网络不可用")
            fragment.detailViewModel.changMediaNetworkState(MediaNetworkState.NetworkUnavailable)
        }
    }
}
