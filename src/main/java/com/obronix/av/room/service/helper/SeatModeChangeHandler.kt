/*
 * Maps a combined PK and mic state to a seat mode and passes both to the monitor's
 * onSeatModeChanged. It skips any context where either state still holds its initial value.
 */
package com.obronix.av.room.service.helper

import app.priletec.state.PrileTecContext
import app.log.LogHub
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SwitchState

class SeatModeChangeHandler(
    private val monitor: SeatModeMonitor
) {
    suspend operator fun invoke(liveModeContext: LiveModeContext) {
        // No mode change is sent until both sources have reported real state, so the layout is not
        // switched on the basis of placeholder values.
        if (liveModeContext.pkState == PrileTecContext.INITIAL || liveModeContext.micState == SwitchState.InitState) {
            LogHub.networkLog.d("observeLiveModeChanges: 状态未初始化，跳过")
            return
        }
        val (pkState, micState) = liveModeContext
        // A running PK takes precedence over the multi-mic party layout
        val seatMode = if (pkState.isActive) {
            SeatMode.PK_V2
        } else if (micState is SwitchState.OnState) {
            SeatMode.PARTY_V5_A5
        } else {
            SeatMode.LIVE
        }
        LogHub.networkLog.i("observeLiveModeChanges: 座位模式更新 [mode=$seatMode, pkInPK=${pkState.isActive}, multiMic=$micState]")
        monitor.onSeatModeChanged(liveModeContext, seatMode)
    }
}
