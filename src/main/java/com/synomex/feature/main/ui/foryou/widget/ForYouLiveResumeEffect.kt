/*
 * Runs each time the For You live page resumes. It cancels and drops the shared refresh timer,
 * resets the play-allowed flag and marks the page visible. It then returns a new
 * ForYouAudioPauseEffect bound to the same state objects, which Compose runs on the matching pause
 * or dispose.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import app.log.LogHub
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.util.Timer

/**
 * Resume callback of the For You live page; the returned handler runs on pause or dispose.
 */
class ForYouLiveResumeEffect(
    val articleInteractionStates: RoomProfileBinding,
    val userInteractionomState: MutableState<Timer?>,
    val widgetVisibility: MutableState<Boolean>,
    val showMiniUserMap: MutableState<Boolean>,
    val avRoomViewM: MutableState<List<AudioSeatInfoBinding>>,
    val dialogStacke: MutableState<Boolean>,
    val forYouAudioConfig: AvRoomStreamConfig.UsageType.ForYouAudioConfig
): Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult> {
        override fun invoke(it: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
            LogHub.getMainLog().d("ForYouLivePage onResume, roomId=" + articleInteractionStates.roomId)
            // Cancel the running refresh timer
            if (userInteractionomState.value != null) {
                LogHub.getMainLog().i("forYou refresh cancel live pageViewDurationFlowTimer")
                userInteractionomState.value?.cancel()
                // Nulling the timer after cancelling it lets the next false call to
                // AudioPlayToggleHandler pass its null check and start a fresh timer.
                userInteractionomState.value = null
            }

            widgetVisibility.value = false

            // The page is visible again
            showMiniUserMap.value = true

            // The states take new roles here: widgetVisibility becomes canPlayState,
            // showMiniUserMap becomes pageVisibleState and dialogStacke becomes playingState.
            return ForYouAudioPauseEffect(
                scope =it,
                roomProfile = articleInteractionStates,
                canPlayState = widgetVisibility,
                seatsState = avRoomViewM,
                pageVisibleState = showMiniUserMap,
                playingState = dialogStacke,
                audioConfig = forYouAudioConfig
            )
        }
    }
