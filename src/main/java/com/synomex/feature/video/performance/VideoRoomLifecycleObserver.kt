/*
 * Maps a host's lifecycle events to video room state. Start and resume set pausedState to true.
 * Pause and stop set it to false and move the shared push state to ShortPauseState(true). Pause
 * also launches lifecycleObserverEffect in the given coroutine scope with the push state reference
 * and room profile state. Destroy stops the host's stream, and create and any-event are ignored.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import app.recommend.RoomPushState
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.app.ActivityStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class VideoRoomLifecycleObserver(
    private val stateRef: Ref.ObjectRef<MutableState<RoomPushState>>,
    private val coroutineScope: CoroutineScope,
    private val roomProfileState: MutableState<RoomProfileBinding>,
    private val pausedState: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        LogHub.defaultLog.d("监听的周期: $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // 当生命周期变为ON_CREATE事件时触发
            }

            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                // 当生命周期变为ON_START 或者 ON_RESUME事件时触发
                pausedState.value = true
            }

            Lifecycle.Event.ON_PAUSE -> {
                // 当生命周期变为ON_PAUSE事件时触发
                pausedState.value = false
                LogHub.defaultLog.d("VideoRoomCommendViewWidget:ON_PAUSE  ${ActivityStack.topActivity}")
                stateRef.element.value = RoomPushState.ShortPauseState(true)
                // The effect starts after the push state is already ShortPauseState(true). It runs
                // in the supplied scope and is not cancelled by this observer.
                coroutineScope.launch {
                    lifecycleObserverEffect(stateRef, roomProfileState)
                }
            }

            // Stop repeats the flag and push state writes of pause but launches no second effect.
            Lifecycle.Event.ON_STOP -> {
                pausedState.value = false
                // 当生命周期变为ON_STOP事件时触发
                stateRef.element.value = RoomPushState.ShortPauseState(true)
            }

            Lifecycle.Event.ON_DESTROY -> {
                // 当生命周期变为ON_DESTROY事件时触发
                AvRoomStreamService.stopPlayForStreamId(
                    roomProfileState.value.hostUid,
                    roomProfileState.value.streamId,
                    usageType = AvRoomStreamConfig.UsageType.PauseConfig,
                    reason = "PauseVideoRoom3"
                )
                // The PauseConfig is removed only after the stream issued under it has been
                // stopped.
                AvRoomStreamService.removeConfig(AvRoomStreamConfig.UsageType.PauseConfig)
            }

            Lifecycle.Event.ON_ANY -> {
                // ON_ANY 不做处理
            }
        }
    }
}
