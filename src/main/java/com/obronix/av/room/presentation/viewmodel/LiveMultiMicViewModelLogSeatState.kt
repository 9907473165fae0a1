/*
 * Syncs the audience's bottom action state with whether the current account is on a seat. A seated
 * user gets IdleState. An unseated user in IdleState, DoneState or ReadyState is moved to
 * ReadyState. LoadingState is left as it is, and a host's state is never changed here.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.presentation.dialog.isOnSeat
import com.synomex.base.db.mkv.AccountManager
import app.log.LogHub

internal fun LiveMultiMicViewModel.logSeatState(seatData: SeatData) {
    LogHub.getDefaultLog().d(
        "onSwitchRoom: isHost:${!requireAVRoom().isHost()} 是否在麦上:${requireAVRoom().getSeatService().isOnSeat(AccountManager.getUid())}"
    )
    if (!requireAVRoom().isHost()) {
        if (requireAVRoom().getSeatService().isOnSeat(AccountManager.getUid())) {  // 在麦上，设置麦上按钮
            changeLiveMultiMicBotActionState(ActState.IdleState)
        } else {
            when (botActionState.value.actState) {
                ActState.IdleState,
                ActState.DoneState,
                ActState.ReadyState -> changeLiveMultiMicBotActionState(ActState.ReadyState, from = "seatDataFlow")
                // Leaves LoadingState untouched so a seat update does not reset it.
                ActState.LoadingState -> {  }
            }
        }
    }
}
