/*
 * Waits the fragment's configured delay, then sends the first play-state event to the detail
 * ViewModel.
 */
package com.synomex.feature.video.ui.main

import kotlinx.coroutines.delay

class DelayedStateUpdate(private val fragment: VideoDetailV2Fragment) {
    suspend fun updateState() {
        delay(fragment.delayMillis)
        fragment.detailViewModel.changeVideoPlayState(VideoMainEvent.FirstEvent)
    }
}
