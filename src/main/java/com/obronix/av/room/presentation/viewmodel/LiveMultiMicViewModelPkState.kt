/*
 * Maps a PK state change onto whether the bot action is clickable, updating that flag in the view
 * model's coroutine scope.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.PkState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun LiveMultiMicViewModel.onPkStateChanged(
    pkState: PkState,
) {
    viewModelScope.launch {
        // Only prepare-start, invite-rejected and random-connection-lost make it clickable; copy
        // keeps the other fields.
        botActionState.update { botActionState ->
            botActionState.copy(
                clickable = pkState is PkState.PkPrepareStartState
                        || pkState is PkState.InvitePkConnectRejectState
                        || pkState is PkState.RandomPkConnectLostState
            )
        }
    }
}
