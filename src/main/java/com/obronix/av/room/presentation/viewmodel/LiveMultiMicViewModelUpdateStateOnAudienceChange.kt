/*
 * Moves an audience member's bottom action when their application is agreed or refused. Agreement
 * sets LoadingState; refusal closes the tip and connecting dialogs and sets ReadyState.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ActState

internal fun LiveMultiMicViewModel.updateStateOnAudienceChange(agree:Boolean) {
    val room = currentRoom
    // A null room makes the comparison false, so nothing changes; IdleState is also skipped.
    if (room?.isHost() == false && botActionState.value.actState != ActState.IdleState) {
        changeLiveMultiMicBotActionState(
            if (agree) ActState.LoadingState else {
                showLiveAudienceApplyTipDialog(false)
                showLiveAudienceApplyConnectingDialog(false)
                ActState.ReadyState
            },
        )
    }
}
