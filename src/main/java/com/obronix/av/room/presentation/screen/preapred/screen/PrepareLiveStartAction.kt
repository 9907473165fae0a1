/*
 * Handles the start button. It sends a stat event, then compares the edited liveModel with the one
 * held in liveModelState. If they differ it saves the room info, otherwise it skips it; either way
 * it runs in a fresh MainScope. onDone runs right after the launch, without waiting for the save
 * or skip to finish.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import app.analytics.dsl.StatEventsKt
import app.tracking.StateLambda
import codes.ButtonType
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PrepareLiveStartAction(
    val viewModel: PrepareLiveViewModel,
    val onDone: () -> Unit,
    val scope: RoomAccessor,
) : () -> Unit {
    override fun invoke() {
        StatEventsKt.sendEvent(StateLambda(ButtonType.SwitchOne, 1))
        val live = viewModel.liveModel
        // A null liveModel counts as no change, so skipRoomInfo runs.
        val hasUpdate = live != null && live != viewModel.liveModelState.value
        if (hasUpdate) {
            MainScope().launch {
                scope.saveRoomInfo()
            }
            onDone.invoke()
        } else {
            MainScope().launch {
                scope.skipRoomInfo()
            }
            onDone.invoke()
        }
    }
}
