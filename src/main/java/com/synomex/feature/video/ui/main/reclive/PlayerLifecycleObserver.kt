/*
 * Drives the player from lifecycle events. ON_PAUSE pauses it, ON_RESUME restarts it only if this
 * observer caused the pause, and ON_DESTROY releases it. The two MutableState flags belong to the
 * caller, so the composition can read why playback stopped or restarted.
 */
package com.synomex.feature.video.ui.main.reclive

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import com.synomex.video_sdk.base.PlayerControl

class PlayerLifecycleObserver(
    val pausedByLifecycle: MutableState<Boolean>,
    val player: PlayerControl,
    val resumedByLifecycle: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        LogHub.getLogger().d("监听的周期: $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {

            }
            Lifecycle.Event.ON_START -> {

            }
            Lifecycle.Event.ON_RESUME -> {
                // Both checks are needed: the flag limits restarts to playback this observer
                // paused, and the isPlaying check skips a player already running. Clearing the
                // flag makes a second ON_RESUME without an ON_PAUSE do nothing.
                if (pausedByLifecycle.value && !player.getPlaybackInfo().isPlaying) {
                    player.play()
                    resumedByLifecycle.value = true
                    pausedByLifecycle.value = false
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // The flag is set only if the player was playing, so the next ON_RESUME
                // restarts only playback that this observer stopped.
                pausedByLifecycle.value = player.getPlaybackInfo().isPlaying
                // Pause runs whether or not the player was playing. The flag is read first because
                // reading it after pausing would lose that state.
                player.pause()
            }
            Lifecycle.Event.ON_STOP -> {

            }
            Lifecycle.Event.ON_DESTROY -> {
                // In this code the player is released only here, tied to the owner's destruction
                // rather than to the effect's disposal.
                player.release()
            }
            Lifecycle.Event.ON_ANY -> {

            }
        }
    }
}
