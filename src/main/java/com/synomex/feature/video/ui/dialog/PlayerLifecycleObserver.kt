/*
 * Drives pager players from lifecycle events: the player for the current page is played on resume,
 * paused on pause or stop, and every player in the map is released on destroy.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.log.LogHub
import com.synomex.video_sdk.base.PlayerControl

class PlayerLifecycleObserver(
    private val playerMap: Map<String, PlayerControl>,
    private val pagerState: PagerState,
    private val autoPlay: Boolean
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        LogHub.instance().d("监听的周期: $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }
            Lifecycle.Event.ON_START -> {
            }
            Lifecycle.Event.ON_RESUME -> {
                // Players are keyed by the page index as a string, so page 2 is looked up as "2";
                // a missing entry means no action.
                val currentPlayer = playerMap[pagerState.currentPage.toString()]
                // Playback starts only when autoPlay is set and the player is not already playing.
                if (currentPlayer != null && autoPlay && !currentPlayer.getPlaybackInfo().isPlaying) {
                    currentPlayer.play()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // 暂停当前页的播放器
                playerMap[pagerState.currentPage.toString()]?.pause()
            }
            Lifecycle.Event.ON_STOP -> {
                // Pausing on stop too covers the current page even if it changed after ON_PAUSE.
                playerMap[pagerState.currentPage.toString()]?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Release covers every player in the map, not only the current page.
                playerMap.forEach { it.value.release() }
            }
            Lifecycle.Event.ON_ANY -> {

            }
        }
    }
}
