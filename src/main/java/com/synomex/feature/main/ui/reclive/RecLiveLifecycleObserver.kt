/*
 * Drives the rec-live player from the host lifecycle: it pauses on pause and releases on destroy,
 * while resume restarts playback muted only when shouldResume is set and the player is not already
 * playing. Every event is logged, and the remaining events do nothing else.
 */
package com.synomex.feature.main.ui.reclive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref.BooleanRef

class RecLiveLifecycleObserver(
    val shouldResume: BooleanRef,
    val player: PlayerControl
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        LogHub.getDefaultLog().d("监听的周期: " + event)
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }

            Lifecycle.Event.ON_START -> {
            }

            Lifecycle.Event.ON_RESUME -> {
                // shouldResume is a shared BooleanRef, so the value it holds at resume time
                // decides, not its value when this observer was built.
                if (shouldResume.element && !player.getPlaybackInfo().isPlaying()) {
                    player.play()
                    player.setIsMute(true)
                }
            }

            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_STOP -> {
            }

            Lifecycle.Event.ON_DESTROY -> player.release()
            Lifecycle.Event.ON_ANY -> {
            }
        }
    }
}
