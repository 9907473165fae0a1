/*
 * Watches the seat layout and hands each self-seated result to applySelfSeatState, suspending for
 * as long as the layout flow emits.
 */
package com.obronix.av.sense.dialog

import app.viewmodels.RoomViewModels
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeSeatSelf(viewModels: RoomViewModels) {
    viewModels.seatViewModel.layoutInfoFlow.mapHasSelfSeated().collectLatest { hasSelfSeated ->
        applySelfSeatState(viewModels, hasSelfSeated)
    }
}
