/*
 * Reports playback to the server from a view-model coroutine that polls every ten seconds while
 * isReporting holds. Each round maps the fragment player's state code to a play event and sends it
 * with position and duration, but only while playState says the player is playing.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.viewModelScope
import com.synomex.protobuf.PbVideoSvr.PlayEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub

fun VideoDetailViewModel.reportPlayerStateLoop() {
    viewModelScope.launch {
        while (isReporting) {
            val currentFragment = fragment
            if (currentFragment != null) {
                val currentPlayer = currentFragment.player
                // map the player's state code to the reported play event
                val playerState = PlayerState(
                    when (currentPlayer.getPlaybackInfo().playbackState) {
                        2, 3 -> PlayEvent.PLAY
                        4 -> PlayEvent.End
                        else -> PlayEvent.UNRECOGNIZED
                    },
                    currentPlayer.getPlaybackInfo().currentPosition,
                    currentPlayer.getPlaybackInfo().duration
                ).takeIf { currentCid.isNotEmpty() }
                // playerState is null when currentCid is empty, so that round logs, stops and
                // sends nothing.
                if (playerState != null) {
                    LogHub.getDefaultLog().d("上报播放状态 startReportPlayerState:  currentCid${currentCid} currentVid${currentVid} state${playerState.state}")
                    // This check runs before sending, so an End event is never sent. Stopping
                    // happens instead.
                    if (playerState.state == PlayEvent.End || !isPlayingAndUnlocked()) {
                        stopPlayEventReport()
                        break
                    }
                    if (playState.value.playerIsPlaying) {
                        sendPlayEvent(playerState.state, playerState.position, playerState.duration)
                    }
                }
            }
            // The delay also runs when the fragment or cid is missing, so polling goes on until
            // isReporting turns false.
            delay(10_000L)
        }
    }
}
