/*
 * Keeps the seat mode in step with PK and multi-mic state. It first applies the current values of
 * both state flows when both are initialized. It then combines the two flows and passes each
 * combined pair to SeatModeChangeHandler. invoke suspends while that collection runs.
 */
package com.obronix.av.room.service.helper

import app.priletec.state.PrileTecContext
import app.log.LogHub
import app.tracking.MixedKeyLambda
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SwitchState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy

class SeatModeObservingTask(
    private val monitor: SeatModeMonitor
) {
    suspend operator fun invoke() {
        val room = monitor.avRoom
        val pkState = room.prileTecService.pkStateFlow.value
        val micState = room.liveMulMicService.micConnStateFlow.value
        if (pkState != PrileTecContext.INITIAL && micState != SwitchState.InitState) {
            val context = LiveModeContext(pkState, micState)
            // A running PK takes precedence over the multi-mic party layout
            val seatMode = if (pkState.isActive) {
                SeatMode.PK_V2
            } else if (micState is SwitchState.OnState) {
                SeatMode.PARTY_V5_A5
            } else {
                SeatMode.LIVE
            }
            LogHub.networkLog.i("observeLiveModeChanges: 启动时同步状态 [mode=$seatMode, pkInPK=${pkState.isActive}, multiMic=$micState]")
            monitor.onSeatModeChanged(context, seatMode)
        }

        // Consecutive PK states with the same MixedKeyLambda(3) key are dropped, so they do not
        // trigger the handler again.
        val pkFlow = room.prileTecService.pkStateFlow.distinctUntilChangedBy(MixedKeyLambda(3))
        val micFlow = room.liveMulMicService.micConnStateFlow

        // collectLatest cancels a handler call that is still running when a newer pair arrives, so
        // only the latest state is applied.
        pkFlow.combine(micFlow) { pk, mic -> LiveModeContextCombiner().invoke(pk, mic) }.collectLatest {
            SeatModeChangeHandler(monitor).invoke(it)
        }
    }
}
