/*
 * Serves as the play-state callback for the For You audio room. A true value enters the room
 * through enterCylaRa with the AudioForYou source and the seat list. A false value starts a
 * repeating one-second Timer in userInteractionomState unless a running one is already there.
 * busyState is cleared on both paths, and ForYouLiveResumeEffect cancels and nulls the same timer
 * state on resume.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import callbacks.RoomProfileCallback
import com.obronix.av.room.customization.ui.ActionRunnerM
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the play toggle of the For You audio room.
 */
class AudioPlayToggleHandler(
    val context: Context,
    val dialogStacke: MutableState<Boolean>,
    val articleInteractionStates: RoomProfileBinding,
    val avRoomViewM: List<AudioSeatInfoBinding>,
    val viewModel: ForYouViewModel,
    val userInteractionomState: MutableState<Timer?>,
    val coroutineScope: CoroutineScope,
    val busyState: MutableState<Boolean>
): Function1<Boolean, Unit> {
        override fun invoke(playing: Boolean) {
            if (playing) {
                enterCylaRa(
                    context,
                    LiveChatroomEnterSource.AudioForYou,
                    dialogStacke,
                    articleInteractionStates,
                    avRoomViewM,
                    viewModel
                )
            } else {
                // Start a refresh timer unless one is already running
                if (userInteractionomState.value == null || userInteractionomState.value?.isRunning() != true) {
                    val timer = Timer(coroutineScope).apply {
                        // The repeat count is the whole seconds in refreshIntervalMillis: 30000
                        // gives 30 one-second ticks, and any value under 1000 gives 0.
                        setRepeatTimes(viewModel.refreshIntervalMillis.toLong() / 1000)
                        setInterval(1000L)
                        onTick = RoomProfileCallback(articleInteractionStates, 6)
                        onCompleted = ActionRunnerM(1, articleInteractionStates, viewModel)
                    }
                    // The timer is stored before it starts, so the running timer sits in shared
                    // state where the next false call and the resume effect can see it.
                    userInteractionomState.value = timer
                    userInteractionomState.value?.start()
                }
            }
            busyState.value = false
        }
    }
