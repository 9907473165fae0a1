/*
 * Turns multi-mic off whenever the current user holds no seat; true changes nothing.
 */
package com.obronix.av.sense.dialog

import app.viewmodels.RoomViewModels

internal fun applySelfSeatState(
    viewModels: RoomViewModels,
    hasSelfSeated: Boolean,
) {
    if (!hasSelfSeated) {
        viewModels.liveMultiMicViewModel.setEnabled(false)
    }
}
