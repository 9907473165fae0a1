/*
 * Ties a cached module player to the host lifecycle. On every event it reloads the player from the
 * view model by cache key, then resumes, pauses or releases it, and it records pauses in isPaused.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

/**
 * 监听生命周期方法，接管播放器
 * */
class PlayerLifecycleObserver(
    private val playerRef: Ref.ObjectRef<Any?>,
    private val viewModel: SquareViewModel,
    private val playerCacheKey: String,
    private val shouldPlayOnResume: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        LogHub.log.d("PosterVideoStyleViewHolder 监听的周期: $event")
        // Because the player is refreshed before each event, the observer acts on whatever player
        // is cached now, not the one it saw at creation.
        playerRef.element = viewModel.moduleLoadTimes[playerCacheKey]
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // 屏幕回到前台时，基于保存的标志决定是否播放
                if (shouldPlayOnResume.value && (playerRef.element as PlayerControl?)?.playbackInfo?.isPlaying()?.not() == true) {
                    (playerRef.element as PlayerControl?)?.play()
                }
                // isPaused is cleared even when playback is not restarted.
                isPaused.value = false
            }

            Lifecycle.Event.ON_PAUSE -> {
                // 屏幕进入后台时，记录当前播放状态并暂停播放
                (playerRef.element as PlayerControl?)?.pause()
                // shouldPlayOnResume is left unchanged, so ON_RESUME decides from that flag alone.
                isPaused.value = true
            }

            Lifecycle.Event.ON_DESTROY -> {
                (playerRef.element as PlayerControl?)?.release()
            }

            else -> {}
        }
    }
}
